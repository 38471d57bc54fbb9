/*
 * Sends one recharge request through the shared API service and composes
 * RxSchedulers.applySchedulers() onto the result.
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.promotion.contract.RechargeContract;
import com.android.common.rx.RxSchedulers;

import java.util.Map;

/**
 * 充值缴费
 */

public class RechargeModel implements RechargeContract.RechargeModel2 {

    /**
     * The caller's types string goes to postToUrl as its first argument, next to the map, so the
     * caller decides that value.
     */
    @Override
    public Observable<BaseSuccess> recharge(String types, Map<String, String> params) {
        return ApiManager.gitApiService().postToUrl(types, params).compose(RxSchedulers.applySchedulers());
    }
}
