/*
 * Supplies the three account-edit requests: loading account info, saving a new account and saving
 * changes to an existing one. Each forwards its parameter map to one API service call and applies
 * the shared scheduler transform. The caller chooses which save to use.
 */
package com.lanvano.seller.ui.account.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.AccountInfo;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.account.contract.AccountInfoContract;

import java.util.Map;

/**
 * 新建、修改账号信息Model
 */

public class NewAcModel implements AccountInfoContract.AccountInfoDataSource {

    @Override
    public Observable<AccountInfo> getAccountInfo(Map<String, String> param) {
        // The info load is served by the service's addAccount call.
        return ApiManager.gitApiService().addAccount(param).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> newAccount(Map<String, String> param) {
        return ApiManager.gitApiService().saveAccount(param).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> editAccount(Map<String, String> param) {
        return ApiManager.gitApiService().saveAccountEdit(param).compose(RxSchedulers.applySchedulers());
    }
}
