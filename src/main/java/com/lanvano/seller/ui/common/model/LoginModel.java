/*
 * Sends a login request for a username, password and verifyToken, and returns the Login result
 * composed with RxSchedulers.applySchedulers(). Keeps no state between calls.
 */
package com.lanvano.seller.ui.common.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.Login;
import com.lanvano.seller.ui.common.account.LoginContract;

public class LoginModel implements LoginContract.LoginModel2 {

    @Override
    public Observable<Login> login(String username, String pwd, String verifyToken) {
        return ApiManager.gitApiService().login(username,pwd,verifyToken).compose(RxSchedulers.applySchedulers());
    }

}
