/*
 * Sends the create and edit requests for a limited-time discount through mModel and reacts to the
 * BaseSuccess reply. Each call hands its subscription to mRxManager. On success it shows a toast,
 * posts the key discount_update with an empty payload and finishes the Activity, so mContext must
 * be an Activity.
 */
package com.lanvano.seller.ui.promotion.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.promotion.activity.DiscountManageActivity;
import com.lanvano.seller.ui.promotion.contract.DiscountEditContract;

import java.util.Map;

public class DiscountPresenter extends DiscountEditContract.DiscountEditPresenter {

    @Override
    public void addDiscount(Map<String, String> map) {
        mRxManager.add(mModel.newDiscount(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        // A null reply does nothing and leaves the form open.
                        if (success != null) {
                            ToastUtils.show("新增成功，请添加活动商品");
                            // The datas value of the create reply is passed on as a string id, so
                            // the manage screen opens for the discount just created before this
                            // screen finishes.
                            DiscountManageActivity.start(mContext, String.valueOf(success.getDatas()));//进跳限时折扣管理详情
                            mRxManager.post("discount_update", "");
                            ((Activity) mContext).finish();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }

    @Override
    public void editDiscount2(Map<String, String> map) {
        mRxManager.add(mModel.editDiscount(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if (success != null) {
                            // Unlike add, edit succeeds only when datas equals 1. Any other value
                            // leaves the form open with no toast and no post.
                            if (success.getDatas() == 1) {
                                ToastUtils.show("编辑限时折扣成功");
                                mRxManager.post("discount_update", "");
                                ((Activity) mContext).finish();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                }));
    }
}
