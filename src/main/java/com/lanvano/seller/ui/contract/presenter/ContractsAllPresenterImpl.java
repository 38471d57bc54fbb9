/*
 * Loads the contracts that match a filter map and hands them to mView. A non-null result stops
 * loading and is shown only if its list is non-empty, a null result shows the empty tip, and an
 * error shows the error tip.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.ContractAll;
import com.lanvano.seller.ui.contract.mvp.ContractListAllContract;

import java.util.Map;

public class ContractsAllPresenterImpl extends ContractListAllContract.ContractListAllPresenter {

    @Override
    public void loadContractsAll(Map<String, String> map) {
        mRxManager.add(mModel.getContractsAll(map)
                .subscribe(new ProgressSubscriber<ContractAll>(mContext, false) {
                    @Override
                    protected void onSuccess(ContractAll all) {
                        if(all != null) {
                            mView.stopLoading();
                            // An empty list stops loading without calling either showContractsAll
                            // or showEmptyTip.
                            if(!ListUtils.isEmpty(all.getDatas())) {
                                mView.showContractsAll(all);
                            }
                        }else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
