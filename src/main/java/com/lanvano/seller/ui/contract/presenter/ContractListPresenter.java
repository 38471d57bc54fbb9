/*
 * Fetches contracts with the caller's query map and hands the result to the view, choosing between
 * the list, an empty tip and an error tip. A non-empty datas list goes to showContractsList, an
 * empty list or null reply goes to showEmptyTip, and failure text goes to showErrorTip.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.Contract;
import com.lanvano.seller.ui.contract.mvp.ContractListContract;

import java.util.Map;

public class ContractListPresenter extends ContractListContract.ContractListPresenter {

    @Override
    public void loadContracts(Map<String, String> params) {
        mRxManager.add(mModel.getContractsList(params)
                .subscribe(new ProgressSubscriber<Contract>(mContext, false) {
                    @Override
                    protected void onSuccess(Contract response) {
                        if (response != null) {
                            // stopLoading runs for any non-null reply, so an empty list still ends
                            // the loading state before showEmptyTip is called.
                            mView.stopLoading();
                            if (!ListUtils.isEmpty(response.getDatas())) {
                                mView.showContractsList(response);
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            // A null reply goes to showEmptyTip without a stopLoading call, unlike
                            // the empty-list branch above.
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }
}
