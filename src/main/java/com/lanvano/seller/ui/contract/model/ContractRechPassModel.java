/*
 * Sends a recharge edit by forwarding the caller's map to editRecharge and composing the result
 * with RxSchedulers.applySchedulers(). No session key is added.
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.RechargeEditContract;

import java.util.Map;

public class ContractRechPassModel implements RechargeEditContract.RechargeEditModel {
    @Override
    public Observable<BaseSuccess> rechargeEdit(Map<String, String> map) {
        return ApiManager.gitApiService()
                .editRecharge(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
