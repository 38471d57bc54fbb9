package com.lanvano.seller.ui.contract.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.CreditContract;

import java.util.Map;

/**
 * Contract setting calls. Both pass the caller's map unchanged, so the caller sets every field.
 */
public class ContractInfoModel implements CreditContract.CreditModel {

    @Override
    public c_2<BaseSuccess> setCanOver(Map<String, String> map) {
        return ApiManager.gitApiService()
                .setCanOver(map)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> changeCredit(Map<String, String> map) {
        return ApiManager.gitApiService()
                .changeCredit(map)
                .a(RxSchedulers.applySchedulers());
    }

}
