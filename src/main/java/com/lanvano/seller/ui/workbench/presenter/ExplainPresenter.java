/*
 * Sends an explanation to mModel's explainSave and reports a successful save to mView through
 * onExplainSaved, registering the subscription in mRxManager. The ProgressSubscriber here is built
 * with the context alone, unlike the list loaders in this package, which also pass false.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.ExplainContract;

import java.util.Map;

public class ExplainPresenter extends ExplainContract.Presenter {
    @Override
    public void saveExplain(Map<String, String> options) {
        mRxManager.add(mModel.explainSave(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // onExplainSaved needs datas equal to 1. Other values and failures produce
                        // no callback.
                        if(baseSuccess != null && baseSuccess.getDatas() == 1){
                            mView.onExplainSaved();
                        }
                    }

                    // No error tip is shown for a failed save.
                    @Override
                    protected void onFailure(String msg) {

                    }
                })
        );
    }
}
