/*
 * Loads one order's details and runs three actions on that order (cancel, confirm order and
 * confirm sample), each through mModel with the subscription registered in mRxManager. Every
 * action follows the same success path. datas must equal 1, and then the action shows a toast,
 * posts an OrderStateUpdate under the "order_state_update" tag via mRxManager so other subscribers
 * can refresh, and finishes the host Activity. When an action fails, the server message is shown
 * as a toast and does not go to the view.
 */
package com.lanvano.seller.ui.workbench.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.OrderDetails;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.workbench.contract.OrderDetailsContract;

public class OrderDetailsPresenter extends OrderDetailsContract.Presenter{
    @Override
    public void loadOrderDetails(String orderId) {
        mRxManager.add(mModel.showOrder(orderId)
                .subscribe(new ProgressSubscriber<OrderDetails>(mContext,false) {
                    @Override
                    protected void onSuccess(OrderDetails orderDetails) {
                        // Only a null result counts as empty. stopLoading comes before
                        // showOrderDetails.
                        if(orderDetails != null){
                            mView.stopLoading();
                            mView.showOrderDetails(orderDetails);
                        }else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        mView.showErrorTip(msg);
                    }
                })
        );
    }

    @Override
    public void cancelOrder(String orderId, String reasonType, String reason) {
        mRxManager.add(mModel.orderCancel(orderId, reasonType, reason)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // mContext is cast to Activity, so this presenter must be attached with an
                        // Activity context. The event is posted before finish() is called.
                        if (baseSuccess != null && baseSuccess.getDatas()==1) {
                            ToastUtils.show("订单取消成功");

                            //通知订单状态更新
                            mRxManager.post("order_state_update", new OrderStateUpdate());
                            ((Activity) mContext).finish();
                        }
                    }

                    // Action failures go to ToastUtils rather than showErrorTip.
                    @Override
                    protected void onFailure(String msg) {
                        ToastUtils.show(msg);
                    }
                })
        );
    }

    @Override
    public void confirmOrder(String orderId) {
        mRxManager.add(mModel.confirmOrder(orderId)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Same success rule as cancelOrder: datas 1, then toast, event and finish.
                        // A null body or any other datas value changes nothing.
                        if (baseSuccess != null && baseSuccess.getDatas()==1) {
                            ToastUtils.show("订单受理成功");
                            //通知订单状态更新
                            mRxManager.post("order_state_update", new OrderStateUpdate());
                            ((Activity) mContext).finish();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtils.show(msg);
                    }
                })
        );
    }

    @Override
    public void confirmSample(String orderId) {
        mRxManager.add(mModel.confirmSample(orderId)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Mirrors the other actions; only the model call and the toast text
                        // differ.
                        if (baseSuccess != null && baseSuccess.getDatas()==1) {
                            ToastUtils.show("样品确认成功");

                            //通知订单状态更新
                            mRxManager.post("order_state_update", new OrderStateUpdate());
                            ((Activity) mContext).finish();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        ToastUtils.show(msg);
                    }
                })
        );
    }
}
