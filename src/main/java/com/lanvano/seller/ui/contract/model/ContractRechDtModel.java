/*
 * Deletes or submits a recharge, with a plain and a ly variant of each. Every method forwards the
 * caller's map and composes the api service result with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.RechargeSubmitContract;

import java.util.Map;

public class ContractRechDtModel implements RechargeSubmitContract.RechargeSubmitModel {

    /**
     * These four methods make the same service calls as the like-named ones in ContractRechModel.
     */
    @Override
    public Observable<BaseSuccess> rechargeDel(Map<String, String> map) {
        return ApiManager.gitApiService()
                .deleteRecharge(map)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Differs from rechargeDel only in calling deleteLyRecharge; the map is passed the same way.
     */
    public Observable<BaseSuccess> lyRechargeDel(Map<String, String> map) {
        return ApiManager.gitApiService()
                .deleteLyRecharge(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> rechargeSub(Map<String, String> map) {
        return ApiManager.gitApiService()
                .submitRecharge(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> lyRechargeSub(Map<String, String> map) {
        return ApiManager.gitApiService()
                .submitLyRecharge(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
