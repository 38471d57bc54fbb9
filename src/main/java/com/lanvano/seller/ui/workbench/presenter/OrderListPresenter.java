/*
 * Backs the order list screen: it loads the orders into mView and runs cancel, confirm and
 * confirm-sample actions through mModel, registering each subscription in mRxManager. Unlike the
 * details presenter, a successful action here finishes nothing. It shows a toast and posts an
 * OrderStateUpdate under the "order_state_update" tag via mRxManager, leaving any refresh of the
 * list to subscribers of that tag.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Order;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.workbench.contract.OrderListContract;

import java.util.Map;

public class OrderListPresenter extends OrderListContract.Presenter{
    @Override
    public void loadOrderList(Map<String, String> options) {
        mRxManager.add(mModel.getOrderList(options)
                .subscribe(new ProgressSubscriber<Order>(mContext,false) {
                    @Override
                    protected void onSuccess(Order orders) {
                        // The emptiness test reads getDatas().getOrder_list(). A null Order and an
                        // empty order list both show the empty tip, and stopLoading follows
                        // showOrderList only when the list is non-empty.
                        if(orders != null){
                            if(ListUtils.isEmpty(orders.getDatas().getOrder_list())){
                                mView.showEmptyTip();
                            }else {
                                mView.showOrderList(orders);
                                mView.stopLoading();
                            }
                        }else{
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
                        // Success requires datas equal to 1. The action never calls mView, so the
                        // list changes only through whoever handles the posted event.
                        if (baseSuccess != null && baseSuccess.getDatas()==1) {
                            ToastUtils.show("订单取消成功");

                            //通知订单状态更新
                            mRxManager.post("order_state_update", new OrderStateUpdate());
                        }
                    }

                    // Action failures appear as a toast of the message, not through showErrorTip.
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
                        // Same rule as cancelOrder: a null body or a datas value other than 1
                        // shows no toast and posts no event.
                        if (baseSuccess != null && baseSuccess.getDatas()==1) {
                            ToastUtils.show("订单受理成功");
                            //通知订单状态更新
                            mRxManager.post("order_state_update", new OrderStateUpdate());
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
