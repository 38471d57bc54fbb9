/*
 * Saves a phone-exclusive promotion from a form map. Adding and editing both go through the same
 * newPhoneGoods call, and isAdd only picks which success toast appears. On a non-null reply with
 * datas equal to 1 it posts phone_exclusive_update with an empty payload and finishes the Activity
 * behind mContext.
 */
package com.lanvano.seller.ui.promotion.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.promotion.contract.PhoneGoodsContract;

import java.util.Map;

public class PhoneExclusiveEditPresenter extends PhoneGoodsContract.PhoneGoodsPresenter {
    @Override
    public void savePhoneGoods(Map<String, String> map, boolean isAdd) {
        mRxManager.add(mModel.newPhoneGoods(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if (success != null) {
                            if (success.getDatas() == 1) {
                                // isAdd is captured by the callback, so the value passed at call
                                // time picks the toast even though the reply arrives later.
                                if (isAdd) {
                                    ToastUtils.show("添加手机专享促销成功");
                                } else {
                                    ToastUtils.show("编辑手机专享促销成功");
                                }
                                mRxManager.post("phone_exclusive_update", "");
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
