/*
 * Loads one discount's details for editing and saves changes to it. Loading shows the detail only
 * when both datas and its Xianshi_info are present. On a datas value of 1, saving shows a toast,
 * posts "discount_update" through mRxManager for listeners of that key, and then finishes the
 * hosting screen.
 */
package com.lanvano.seller.ui.promotion.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DiscountManage;
import com.lanvano.seller.ui.promotion.contract.DiscountManageContract;

import java.util.Map;

public class DiscountManagePresenter extends DiscountManageContract.DiscountManagePresenter {

    @Override
    public void loadDiscountInfo(Map<String, String> map) {
        mRxManager.add(mModel.discountInfo(map)
                .subscribe(new ProgressSubscriber<DiscountManage>(mContext, false) {
                    @Override
                    protected void onSuccess(DiscountManage data) {
                        if (data.getDatas() != null) {
                            // A response that has datas but no Xianshi_info is treated the same as
                            // an empty one.
                            if (data.getDatas().getXianshi_info() != null) {
                                mView.showDiscountManage(data);
                                mView.stopLoading();
                            } else {
                                mView.showEmptyTip();
                            }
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
    public void saveDiscount(Map<String, String> map) {
        mRxManager.add(mModel.manageDiscount(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // mContext must be an Activity, because the last step casts it to close
                        // the screen. Any other datas value leaves the screen open with no toast.
                        if (data != null && data.getDatas() == 1) {
                            ToastUtils.showToast("保存成功");
                            mRxManager.post("discount_update", "");
                            ((Activity) mContext).finish();

                        }
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                }));
    }

}
