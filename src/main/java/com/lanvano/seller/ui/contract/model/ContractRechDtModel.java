package com.lanvano.seller.ui.contract.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.RechargeSubmitContract;

import java.util.Map;

/**
 * Recharge submit and delete calls. Each map goes out unchanged.
 */
public class ContractRechDtModel implements RechargeSubmitContract.RechargeSubmitModel {

    @Override
    public c_2<BaseSuccess> rechargeDel(Map<String, String> map) {
        return ApiManager.gitApiService()
                .rechargeDel(map)
                .a(RxSchedulers.applySchedulers());
    }

    public c_2<BaseSuccess> lyRechargeDel(Map<String, String> map) {
        return ApiManager.gitApiService()
                .lyRechargeDel(map)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> rechargeSub(Map<String, String> map) {
        return ApiManager.gitApiService()
                .rechargeSub(map)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> lyRechargeSub(Map<String, String> map) {
        return ApiManager.gitApiService()
                .lyRechargeSub(map)
                .a(RxSchedulers.applySchedulers());
    }
}
