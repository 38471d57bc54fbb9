package com.lanvano.seller.ui.account.model;

import c.c_2;

import com.android.common.baserx.RxSchedulers;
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
    public c_2<AccountInfo> getAccountInfo(Map<String, String> param) {
        // Create and edit both return BaseSuccess. The presenter treats datas == 1 as success for
        // either, then closes the screen.
        return ApiManager.gitApiService().getAccountInfo(param).a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> newAccount(Map<String, String> param) {
        return ApiManager.gitApiService().newAccount(param).a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> editAccount(Map<String, String> param) {
        return ApiManager.gitApiService().editAccount(param).a(RxSchedulers.applySchedulers());
    }
}
