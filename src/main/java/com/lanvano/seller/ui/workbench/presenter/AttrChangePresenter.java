/*
 * Drives the attribute-change screen: requestApplyAttrs loads the pending change request into the
 * view, and agreeAttrChange and rejectAttrChange send the seller's decision. Each method hands its
 * params map unchanged to the matching model call. It then subscribes with a ProgressSubscriber
 * that routes the result back to mView. Both decisions end the same way when datas is 1: a toast,
 * an order_state_update event and finishing the hosting Activity.
 */
package com.lanvano.seller.ui.workbench.presenter;

import android.app.Activity;

import com.lanvano.seller.bean.ApplyAttrs;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.workbench.contract.AttrChangeContract;

import java.util.Map;

public class AttrChangePresenter extends AttrChangeContract.Presenter {
    @Override
    public void requestApplyAttrs(Map<String, String> params) {
        mRxManager.add(mModel.applyChangeAttr(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<ApplyAttrs>(mContext, false) {
                    @Override
                    protected void onSuccess(ApplyAttrs data) {
                        // Only a non-null datas field counts as content; a response whose datas is
                        // null shows the empty tip and skips stopLoading.
                        if (data.getDatas() != null) {
                            mView.showApplyAttrs(data);
                            mView.stopLoading();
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
    public void agreeAttrChange(Map<String, String> params) {
        mRxManager.add(mModel.agreeChangeAttr(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // The decision counts as done only when datas equals 1; any other value,
                        // such as 0, leaves the screen open with no message.
                        if (data != null && data.getDatas() == 1) {
                            com.android.common.utils.ToastUtils.show("修改成功");
                            // The event is posted before finish, so any subscriber registered
                            // under this key receives the OrderStateUpdate even though this screen
                            // then closes.
                            mRxManager.post("order_state_update", new OrderStateUpdate());
                            // mContext is cast to Activity, so this presenter must be attached
                            // with an Activity as its context or the cast throws
                            // ClassCastException.
                            Activity activity = (Activity) mContext;
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        com.android.common.utils.ToastUtils.show(error);
                    }
                }));
    }

    @Override
    public void rejectAttrChange(Map<String, String> params) {
        mRxManager.add(mModel.rejectChangeAttr(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null && data.getDatas() == 1) {
                            com.android.common.utils.ToastUtils.show("拒绝成功");
                            mRxManager.post("order_state_update", new OrderStateUpdate());
                            Activity activity = (Activity) mContext;
                            activity.finish();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        com.android.common.utils.ToastUtils.show(error);
                    }
                }));
    }
}
