/*
 * Loads the contract template list with the caller's query map and passes it to the view. A
 * non-empty datas list stops loading and goes to showContractTemplates, an empty list or null
 * reply calls showEmptyTip, and failure text goes to showErrorTip.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.ContractTemplate;
import com.lanvano.seller.ui.contract.mvp.ContractTemplateContract;

import java.util.Map;

public class TemplateListPresenter extends ContractTemplateContract.ContractTemplatePresenter {

    @Override
    public void loadTemplateList(Map<String, String> params) {
        mRxManager.add(mModel.getContractTempletlist(params)
                .subscribe(new ProgressSubscriber<ContractTemplate>(mContext, false) {
                    @Override
                    protected void onSuccess(ContractTemplate response) {
                        if (response != null) {
                            if (!ListUtils.isEmpty(response.getDatas())) {
                                // stopLoading runs only when there are templates; the empty
                                // branches leave the loading state to the view.
                                mView.stopLoading();
                                mView.showContractTemplates(response);
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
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
