/*
 * Saves a reply by forwarding the params map to the model and notifying the view once the server
 * confirms it.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.ReplyContract;

import java.util.Map;

public class ReplyPresenter extends ReplyContract.Presenter {
    @Override
    public void saveReply(Map<String, String> params) {
        mRxManager.add(mModel.replySave(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // Confirmation means datas equals 1; a null response or any other value
                        // gives no callback.
                        if (data != null && data.getDatas() == 1) {
                            mView.onReplySaved();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }
}
