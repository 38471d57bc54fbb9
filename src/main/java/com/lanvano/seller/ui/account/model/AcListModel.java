/*
 * Fetches the account list and deletes an account through the shared API service. Each method
 * forwards its parameter map and applies the common scheduler transform before handing the
 * Observable to the presenter.
 */
package com.lanvano.seller.ui.account.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.AccountListEntity;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.account.contract.AccountContract;

import java.util.Map;

/**
 * 账号列表Model
 */

public class AcListModel implements AccountContract.AccountDataSource {

    @Override
    public Observable<AccountListEntity> accountList(Map<String, String> params) {
        return ApiManager.gitApiService().listAccounts(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> accountDel(Map<String, String> param) {
        return ApiManager.gitApiService().deleteAccount(param).compose(RxSchedulers.applySchedulers());
    }
}
