/*
 * Drives a recharge list: it loads the list and its list info, and deletes or submits entries in
 * plain and ly variants. Each method hands the caller's map to one api service call and composes
 * the result with RxSchedulers.applySchedulers(). No method in the class adds a session key.
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.bean.RechargeListInfoEntity;
import com.lanvano.seller.ui.contract.mvp.RechargeListContract;

import java.util.Map;

public class ContractRechModel implements RechargeListContract.RechargeListModel {

    @Override
    public Observable<ContractRechEntity> rechargeList(Map<String, String> map) {
        return ApiManager.gitApiService()
                .listContractRecharges(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<RechargeListInfoEntity> rechargeListInfo(Map<String, String> map) {
        // Takes its own map, separate from rechargeList, so the list and its info are two
        // independent requests.
        return ApiManager.gitApiService()
                .getRechargeListInfo(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> rechargeDel(Map<String, String> map) {
        // The delete and submit methods from here on repeat ContractRechDtModel's calls one for
        // one, so a change to those endpoints belongs in both classes.
        return ApiManager.gitApiService()
                .deleteRecharge(map)
                .compose(RxSchedulers.applySchedulers());
    }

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
