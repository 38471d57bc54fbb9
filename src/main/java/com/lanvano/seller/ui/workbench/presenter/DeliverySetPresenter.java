/*
 * Fetches delivery settings for mView and sends two update requests through mModel, each
 * subscribed with ProgressSubscriber and registered with mRxManager. The load path shows the
 * settings or an empty tip and reports errors with showErrorTip. The two writes call back only
 * when the response's datas is 1 and ignore failures.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliverySetEntity;
import com.lanvano.seller.ui.workbench.contract.DeliverySetContract;

import java.util.Map;

/**
 * Loads the delivery settings and submits two writes: order dispatch and the send-money save. Both
 * report success through onSendMoneySaved.
 */
public class DeliverySetPresenter extends DeliverySetContract.Presenter {
    @Override
    public void loadDeliverSet(Map<String, String> options) {
        mRxManager.add(mModel.deliverSet(options)
                .subscribe(new ProgressSubscriber<DeliverySetEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(DeliverySetEntity deliverySetEntity) {
                        // Only a null entity counts as empty. stopLoading runs before
                        // showDeliverySet, so the view is told that loading ended before it fills
                        // in the settings.
                        if (deliverySetEntity != null) {
                            mView.stopLoading();
                            mView.showDeliverySet(deliverySetEntity);
                        } else {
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
    public void sendOrderDeliver(Map<String, String> options) {
        mRxManager.add(mModel.orderDeliverSend(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess t) {
                        // The BaseSuccess itself is forwarded to onSendMoneySaved, so the view
                        // receives the response object. A null body or a datas value other than 1
                        // gives no callback.
                        if (t != null && t.getDatas() == 1) {
                            mView.onSendMoneySaved(t);
                        }
                    }

                    // Empty handler, so a failed dispatch gives the view neither an error tip nor
                    // a callback.
                    @Override
                    protected void onFailure(String msg) {

                    }
                })
        );
    }

    @Override
    public void saveSendMoney(Map<String, String> options){
        mRxManager.add(mModel.sendMoneySave(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (baseSuccess != null && baseSuccess.getDatas() == 1){
                            mView.onSendMoneySaved(baseSuccess);
                        }
                    }

                    // As on the dispatch path, failures are not passed to the view.
                    @Override
                    protected void onFailure(String msg) {

                    }
                })
        );
    }
}
