/*
 * Drives the message list screen: each method calls the matching mModel request, subscribes with a
 * ProgressSubscriber, adds the subscription to mRxManager and then reports the result to mView.
 * Listing tells null, empty and filled results apart, while mark-read and delete report only a
 * success whose datas value is 1.
 */
package com.lanvano.seller.ui.message.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MsgListEntity;
import com.lanvano.seller.ui.message.contract.MsgListContract;

import java.util.Map;

public class MsgPresenter extends MsgListContract.MsgListPresenter {
    @Override
    public void getMsgList(Map<String,String> map) {
        mRxManager.add(mModel.msgList(map)
                .subscribe(new ProgressSubscriber<MsgListEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(MsgListEntity msgListEntity) {
                        // A null entity and an empty datas list both end in showEmptyTip, and
                        // stopLoading is called only after a non-empty list has been shown.
                        if(msgListEntity!=null){
                            if (ListUtils.isEmpty(msgListEntity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showMsgList(msgListEntity);
                                mView.stopLoading();
                            }
                        }else{
                            mView.showEmptyTip();
                        }

                    }
                    @Override
                    protected void onFailure(String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }
                })
        );

    }

    @Override
    public void markAsRead(Map<String, String> map, final boolean isToast) {
        mRxManager.add(mModel.markAsRead(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext,isToast) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Any datas value other than 1, or a null body, gives no view callback, so
                        // the screen is left unchanged.
                        if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                            mView.onMarkReadSuccess();
                        }
                    }

                    // Failures are ignored here, so mView hears nothing when marking fails.
                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                })
        );

    }

    @Override
    public void delMsg(Map<String, String> map) {
        mRxManager.add(mModel.delMsg(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                            mView.onDeleteSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                })
        );

    }
}
