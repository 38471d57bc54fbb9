/*
 * Loads a Mansong detail for display and deletes it. Loading shows the detail whenever datas is
 * present, without checking what it contains. On a datas value of 1, deleting posts
 * "full_free_update" through mRxManager and then finishes the hosting screen.
 */
package com.lanvano.seller.ui.promotion.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MansongDetailEntity;
import com.lanvano.seller.ui.promotion.contract.MansongDetailContract;

import java.util.Map;

public class MansongDetailPresenter extends MansongDetailContract.MansongDetailPresenter {
    @Override
    public void loadMansongDetail(Map<String, String> map) {
        mRxManager.add(mModel.mansongDetail(map)
                .subscribe(new ProgressSubscriber<MansongDetailEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(MansongDetailEntity data) {
                        // No emptiness test is applied here, so any non-null datas reaches
                        // showMansongDetail.
                        if (data.getDatas() != null) {
                            mView.showMansongDetail(data);
                            mView.stopLoading();
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.showErrorTip(msg);
                    }
                }));
    }

    @Override
    public void deleteMansong(Map<String, String> map) {
        mRxManager.add(mModel.mansongDel(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // mContext must be an Activity for the finish step. No toast is shown
                        // here, and any other datas value leaves the screen open.
                        if (data != null && data.getDatas() == 1) {
                            mRxManager.post("full_free_update","");
                            ((Activity)mContext).finish();
                        }
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                }));
    }
}
