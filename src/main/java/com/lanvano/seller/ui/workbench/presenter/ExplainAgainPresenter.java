/*
 * Submits a repeated explanation through mModel and calls onExplainAgainSaved on mView when the
 * response's datas is 1. The subscription is registered with mRxManager.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.ExplainAgainContract;

import java.util.Map;

public class ExplainAgainPresenter extends ExplainAgainContract.Presenter {
    @Override
    public void saveExplainAgain(Map<String, String> options) {
        mRxManager.add(mModel.explainAgainSave(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // A null body, any other datas value, or a failure (the onFailure handler
                        // is empty) gives the view no callback and no error tip.
                        if(baseSuccess != null && baseSuccess.getDatas() == 1){
                            mView.onExplainAgainSaved();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                })
        );
    }
}
