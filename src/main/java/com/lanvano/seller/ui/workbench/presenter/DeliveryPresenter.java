/*
 * Loads the delivery order list into mView and asks mModel to delay receipt of one order. Both
 * requests are subscribed with ProgressSubscriber and registered with mRxManager. A successful
 * delay does not call the view. It shows a toast and posts an OrderStateUpdate under the
 * "order_state_update" tag through mRxManager, leaving any refresh to subscribers of that tag.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliveryEntity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.workbench.contract.DeliveryListContract;

import java.util.Map;

public class DeliveryPresenter extends DeliveryListContract.Presenter {
    @Override
    public void loadDeliveryList(Map<String, String> options) {
        mRxManager.add(mModel.deliveryList(options)
                .subscribe(new ProgressSubscriber<DeliveryEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(DeliveryEntity deliveryEntity) {
                        // The emptiness test reads getDatas().getOrder_list(), so an entity with
                        // no orders shows the empty tip, the same as a null entity. Only the
                        // non-empty branch calls stopLoading, and it does so after
                        // showDeliveryList.
                        if (deliveryEntity != null){
                            if(ListUtils.isEmpty(deliveryEntity.getDatas().getOrder_list())){
                                mView.showEmptyTip();
                            }else{
                                mView.showDeliveryList(deliveryEntity);
                                mView.stopLoading();
                            }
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

    //延迟收货
    @Override
    public void delayReceive(String orderId, String receiveTime) {
        mRxManager.add(mModel.delayReceive(orderId, receiveTime)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Success means datas equals 1. A null body or any other value does
                        // nothing, while onFailure passes the message to showErrorTip.
                        if (baseSuccess != null && baseSuccess.getDatas()==1) {
                            ToastUtils.show("延迟收货成功");
                            //通知订单状态更新
                            mRxManager.post("order_state_update", new OrderStateUpdate());
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
