package com.lanvano.seller.ui.contract.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.bean.RechargeListInfoEntity;
import com.lanvano.seller.ui.contract.mvp.RechargeListContract;

import java.util.Map;

/**
 * Recharge list calls. rechargeDel, rechargeSub and the ly variants repeat ContractRechDtModel's,
 * so a change to one should be matched in the other.
 */
public class ContractRechModel implements RechargeListContract.RechargeListModel {

    @Override
    public c_2<ContractRechEntity> rechargeList(Map<String, String> map) {
        return ApiManager.gitApiService()
                .rechargeList(map)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<RechargeListInfoEntity> rechargeListInfo(Map<String, String> map) {
        return ApiManager.gitApiService()
                .rechargeListInfo(map)
                .a(RxSchedulers.applySchedulers());
    }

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
