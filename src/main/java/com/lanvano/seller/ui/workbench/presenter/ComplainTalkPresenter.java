/*
 * Loads the message thread of a complaint and posts new messages to it. loadComplainTalk maps the
 * response onto a shown thread, an empty tip or an error tip. publishComplainTalk calls
 * onPublishSuccess when the server answers with datas equal to 1. It does not reload the thread
 * itself.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CmplTalkEntity;
import com.lanvano.seller.ui.workbench.contract.ComplainTalkContract;

import java.util.Map;

//申诉留言列表
public class ComplainTalkPresenter extends ComplainTalkContract.Presenter {

    @Override
    public void loadComplainTalk(Map<String, String> params) {
        mRxManager.add(mModel.getComplainTalk(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<CmplTalkEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(CmplTalkEntity data) {
                        if (data != null) {
                            // An empty message list shows the empty tip rather than an empty
                            // thread, and stopLoading runs only after the thread is shown.
                            if (ListUtils.isEmpty(data.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showComplainTalk(data);
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        mView.showErrorTip(error);
                    }
                }));
    }

    @Override
    public void publishComplainTalk(Map<String, String> params) {
        mRxManager.add(mModel.publishComplainTalk(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // Only a datas value of 1 counts as posted; a null response or any other
                        // value produces no callback.
                        if (data != null && data.getDatas() == 1) {
                            mView.onPublishSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }
}
