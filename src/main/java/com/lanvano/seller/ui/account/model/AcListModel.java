package com.lanvano.seller.ui.account.model;

import c.c_2;

import com.android.common.baserx.RxSchedulers;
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
    public c_2<AccountListEntity> accountList(Map<String, String> params) {
        // Every data source applies RxSchedulers.applySchedulers() here, so presenters don't need
        // to set it up themselves.
        return ApiManager.gitApiService().accountList(params).a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> accountDel(Map<String, String> param) {
        return ApiManager.gitApiService().accountDel(param).a(RxSchedulers.applySchedulers());
    }
}
