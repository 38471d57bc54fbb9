/*
 * Drives the fare purchase screens: it loads one record into the view, creates a new record and
 * saves edits, all through mModel, with subscriptions held by mRxManager. Each write shows a
 * toast, posts fare_purchase_update with an empty payload and finishes the Activity behind
 * mContext. Creation also opens NewFarePurchaseActivity for the new id. Only the load reports to
 * mView, choosing between the data, the empty tip and the error tip.
 */
package com.lanvano.seller.ui.promotion.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.FarePurchaseInfo;
import com.lanvano.seller.ui.promotion.activity.NewFarePurchaseActivity;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseInfoContract;

import java.util.Map;

public class FarePurchasePresenter2 extends FarePurchaseInfoContract.FarePurchaseInfoPresenter {
    @Override
    public void addFarePurchase(Map<String, String> map) {
        mRxManager.add(mModel.newCouInfo(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        // Any nonzero datas counts as success and is taken as the new record's id.
                        // For example, datas 57 opens the next screen with id "57". Zero leaves
                        // the form open.
                        if (success.getDatas() != 0) {
                            ToastUtils.show("新增加价购成功");
                            // The update key is posted before the new screen starts and before
                            // this one finishes.
                            mRxManager.post("fare_purchase_update", "");
                            NewFarePurchaseActivity.startWithId(mContext, String.valueOf(success.getDatas()));
                            ((Activity) mContext).finish();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }

    @Override
    public void loadFarePurchaseInfo(Map<String, String> map) {
        mRxManager.add(mModel.getCouInfo(map)
                .subscribe(new ProgressSubscriber<FarePurchaseInfo>(mContext, false) {
                    @Override
                    protected void onSuccess(FarePurchaseInfo farePurchaseInfo) {
                        // Only datas is checked here. stopLoading runs after the record is shown,
                        // and the empty path does not call it.
                        if (farePurchaseInfo.getDatas() != null) {
                            mView.showFarePurchaseInfo(farePurchaseInfo);
                            mView.stopLoading();
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        // The failure message from the server is shown in the view's error tip.
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void editFarePurchase(Map<String, String> map) {
        mRxManager.add(mModel.editCouInfo(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        // Edit does not inspect datas, so any reply that reaches onSuccess
                        // triggers the toast, the post and finish.
                        ToastUtils.show("编辑加价购成功");
                        mRxManager.post("fare_purchase_update", "");
                        ((Activity) mContext).finish();
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }
}
