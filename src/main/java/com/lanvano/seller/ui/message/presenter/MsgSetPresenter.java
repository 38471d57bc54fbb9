/*
 * Drives the message settings screen through three requests: loading the settings list, fetching
 * one setting for the edit popup, and saving it. Each request goes through mModel, is subscribed
 * with a ProgressSubscriber, tracked in mRxManager and reported to mView. The list load handles
 * null, empty and filled results the same way as the other list presenters.
 */
package com.lanvano.seller.ui.message.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MsgSetEditEntity;
import com.lanvano.seller.bean.MsgSetEntity;
import com.lanvano.seller.ui.message.contract.MsgSetContract;

import java.util.Map;

public class MsgSetPresenter extends MsgSetContract.MsgSetPresenter {
    @Override
    public void getMsgSetting(Map<String, String> map) {
        mRxManager.add(mModel.msgSetting(map)
                .subscribe(new ProgressSubscriber<MsgSetEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(MsgSetEntity msgSetEntity) {
                        // Null and empty both show the empty tip; stopLoading runs only after a
                        // non-empty list has been handed to the view.
                        if(msgSetEntity!=null){
                            if (ListUtils.isEmpty(msgSetEntity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showMsgSettings(msgSetEntity);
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
    public void editMsgSetting(Map<String, String> map) {
        mRxManager.add(mModel.editMsgSetting(map)
                .subscribe(new ProgressSubscriber<MsgSetEditEntity>(mContext,false) {

                    @Override
                    protected void onSuccess(MsgSetEditEntity msgSetEditEntity) {
                        // A null result leaves the popup as it is, while a failed request
                        // dismisses it.
                        if(msgSetEditEntity!=null){
                            mView.showEditSettings(msgSetEditEntity);
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        // Dismissing on failure keeps the edit popup from staying open without
                        // data.
                        mView.dismissEditPopup();
                    }
                })
        );
    }

    @Override
    public void saveMsgSetting(Map<String, String> map) {
        mRxManager.add(mModel.saveMsgSetting(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Only a datas value of 1 counts as saved; other values and failures give
                        // no view callback.
                        if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                            mView.onSaveSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {

                    }
                })
        );

    }
}
