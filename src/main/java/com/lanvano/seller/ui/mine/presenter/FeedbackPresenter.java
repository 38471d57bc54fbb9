/*
 * Submits feedback from the given map and tells the view once the server confirms it.
 */
package com.lanvano.seller.ui.mine.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.mine.contract.FeedbackContract;

import java.util.Map;

/**
 * 描述：意见反馈
 */
public class FeedbackPresenter extends FeedbackContract.FeedbackPresenter {

    public void submitFeedback(Map<String, String> map) {
        mRxManager.add(mModel.feedbackAdd(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Only getDatas() equal to 1 counts as submitted; any other value, a null
                        // result and errors, whose handler is empty, call nothing on the view.
                        if (null != baseSuccess && baseSuccess.getDatas() == 1) {
                            mView.onFeedbackSubmitted();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                    }
                }));
    }
}
