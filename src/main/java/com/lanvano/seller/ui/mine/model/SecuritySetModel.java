/*
 * Reads the current account-security settings, mobile, email and payment password info, as three
 * independent Observables. Each method forwards its caller-built map unchanged to the matching API
 * service call and composes it with the shared RxSchedulers transformer, so the presenter can
 * request any of them alone or together.
 */
package com.lanvano.seller.ui.mine.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GetEmailInfoEntity;
import com.lanvano.seller.bean.GetMobileInfoEntity;
import com.lanvano.seller.bean.GetPayPwdInfoEntity;
import com.lanvano.seller.ui.mine.contract.AccountInfoContract;

import java.util.Map;

public class SecuritySetModel implements AccountInfoContract.AccountInfoModelApi {

    @Override
    public Observable<GetMobileInfoEntity> getMobileInfo(Map<String, String> params) {
        return ApiManager.gitApiService()
                .getMobileInfo(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GetEmailInfoEntity> getEmailInfo(Map<String, String> params) {
         return ApiManager.gitApiService()
                .getEmailInfo(params)
                 .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<GetPayPwdInfoEntity> getPaypwdInfo(Map<String, String> params) {
        // The three calls share no state, so their results can arrive in any order.
        return ApiManager.gitApiService()
                .getPayPwdInfo(params)
                .compose(RxSchedulers.applySchedulers());
    }

}
