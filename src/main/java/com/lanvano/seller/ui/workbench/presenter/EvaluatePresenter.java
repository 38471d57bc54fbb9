/*
 * Fetches the evaluation list through mModel and picks one view outcome. A non-empty list goes to
 * showEvaluateList, a null entity or an empty getDatas() goes to showEmptyTip, and a failure
 * message goes to showErrorTip. The subscription is registered with mRxManager.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.EvaluateEntity;
import com.lanvano.seller.ui.workbench.contract.EvaluateListContract;

import java.util.Map;

public class EvaluatePresenter extends EvaluateListContract.Presenter{
    @Override
    public void loadEvaluateList(Map<String, String> options) {
        mRxManager.add(mModel.evaluateList(options)
                .subscribe(new ProgressSubscriber<EvaluateEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(EvaluateEntity evaluateEntity) {
                        // Only the non-empty branch calls stopLoading, and only after
                        // showEvaluateList has received the data.
                        if(evaluateEntity != null){
                            if(ListUtils.isEmpty(evaluateEntity.getDatas())){
                                mView.showEmptyTip();
                            }else{
                                mView.showEvaluateList(evaluateEntity);
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
