package com.lanvano.seller.ui.contract.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.RechargeEditContract;

import java.util.Map;

/**
 * Recharge edit. The caller's map is sent unchanged.
 */
public class ContractRechPassModel implements RechargeEditContract.RechargeEditModel {
    @Override
    public c_2<BaseSuccess> rechargeEdit(Map<String, String> map) {
        return ApiManager.gitApiService()
                .rechargeEdit(map)
                .a(RxSchedulers.applySchedulers());
    }
}
