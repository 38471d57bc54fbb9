/*
 * Supports the delivery settings flow for DeliverySetContract. deliverSet loads a
 * DeliverySetEntity through getDeliverSet, orderDeliverSend posts through deliverOrderSend, and
 * sendMoneySave posts through saveSendMoney. Each method hands the params map over as given and
 * composes RxSchedulers.ioMain(), and the class keeps nothing between calls.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliverySetEntity;
import com.lanvano.seller.ui.workbench.contract.DeliverySetContract;

import java.util.Map;

public class DeliverySetModel implements DeliverySetContract.Model {
    @Override
    public Observable<DeliverySetEntity> deliverSet(Map<String, String> params) {
        return ApiManager.gitApiService().getDeliverSet(params).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> orderDeliverSend(Map<String, String> params) {
        return ApiManager.gitApiService().deliverOrderSend(params).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> sendMoneySave(Map<String, String> params) {
        return ApiManager.gitApiService().saveSendMoney(params).compose(RxSchedulers.ioMain());
    }
}
