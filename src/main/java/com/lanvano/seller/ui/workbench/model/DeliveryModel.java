/*
 * Lists deliveries and requests delayReceive for one order for DeliveryListContract, wrapping both
 * service calls with RxSchedulers.ioMain().
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliveryEntity;
import com.lanvano.seller.ui.workbench.contract.DeliveryListContract;

import java.util.Map;

public class DeliveryModel implements DeliveryListContract.Model {
    @Override
    public Observable<DeliveryEntity> deliveryList(Map<String, String> params) {
        return ApiManager.gitApiService().listDeliveries(params).compose(RxSchedulers.ioMain());
    }

    /**
     * Unlike the map-based calls, the two strings go to delayReceive by position, check_key first,
     * so swapping them would put each value in the other's slot.
     */
    @Override
    public Observable<BaseSuccess> delayReceive(String check_key, String order_id) {
        return ApiManager.gitApiService().delayReceive(check_key,order_id)
                .compose(RxSchedulers.ioMain());
    }
}
