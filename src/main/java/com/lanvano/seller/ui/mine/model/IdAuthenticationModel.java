/*
 * Provides the network calls behind the account-security flows: the code key plus the second and
 * third steps for changing mobile, email, password and payment password. Each method hands its
 * caller-built map unchanged to one API service method and composes the result with the shared
 * RxSchedulers transformer. The class keeps no state, so the caller decides the order of the
 * steps.
 */
package com.lanvano.seller.ui.mine.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BindMobileStep2Entity;
import com.lanvano.seller.bean.MakeCodeKeyEntity;
import com.lanvano.seller.ui.mine.contract.AccountSecurityContract;

import java.util.Map;

public class IdAuthenticationModel implements AccountSecurityContract.AccountSecurityModelApi {

    @Override
    public Observable<MakeCodeKeyEntity> makeCodeKey(Map<String, String> params) {
        return ApiManager.gitApiService()
                .makeCodeKey(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BindMobileStep2Entity> uBindMobileStep2(Map<String, String> params) {
        // The service method called here is modifyMobileStep2; it returns the same entity type as
        // the email step two.
        return ApiManager.gitApiService()
                .modifyMobileStep2(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BindMobileStep2Entity> modifyEmailStep2(Map<String, String> params) {
        return ApiManager.gitApiService()
                .modifyEmailStep2(params)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The third steps answer only with BaseSuccess, while the second steps return a
     * BindMobileStep2Entity.
     */
    @Override
    public Observable<BaseSuccess> modifyPasswordStep3(Map<String, String> params) {
        return ApiManager.gitApiService()
                .modifyPasswordStep3(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> modifyEmailStep3(Map<String, String> params) {
        return ApiManager.gitApiService()
                .modifyEmailStep3(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> modifyMobileStep3(Map<String, String> params) {
        return ApiManager.gitApiService()
                .modifyMobileStep3(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> modifyPaypwdStep3(Map<String, String> params) {
        return ApiManager.gitApiService()
                .modifyPayPwdStep3(params)
                .compose(RxSchedulers.applySchedulers());
    }
}
