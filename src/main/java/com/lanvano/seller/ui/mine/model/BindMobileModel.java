/*
 * Supplies the three network calls of the mobile-binding flow as Observables. makeCodeKey,
 * bindMobileStep1 and bindMobileStep2 each pass their parameter map straight to the matching API
 * service method and compose it with the shared RxSchedulers transformer; the model keeps no
 * state.
 */
package com.lanvano.seller.ui.mine.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BindMobileStep2Entity;
import com.lanvano.seller.bean.MakeCodeKeyEntity;
import com.lanvano.seller.ui.mine.contract.BindMobileContract;

import java.util.Map;

public class BindMobileModel implements BindMobileContract.BindMobileModelApi {

    @Override
    public Observable<MakeCodeKeyEntity> makeCodeKey(Map<String, String> params) {
        return ApiManager.gitApiService()
                .makeCodeKey(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BindMobileStep2Entity> bindMobileStep1(Map<String, String> params) {
        // The caller builds the whole map; nothing is added or checked here.
        return ApiManager.gitApiService()
                .bindMobileStep1(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> bindMobileStep2(Map<String, String> params) {
        return ApiManager.gitApiService()
                .bindMobileStep2(params)
                .compose(RxSchedulers.applySchedulers());
    }
}
