package com.lanvano.seller.ui.account.model;

import c.c_2;

import com.android.common.baserx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.AcGroupListEntity;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.account.contract.AcGroupContract;

import java.util.Map;

/**
 * 账号分组Model
 */

public class AcGroupModel implements AcGroupContract.AcGroupDataSource {

    @Override
    public c_2<AcGroupListEntity> acGroupList(Map<String, String> params) {
        // Both calls pass the API stream through RxSchedulers.applySchedulers() before returning.
        // Presenters use the result as is, so new endpoints here should do the same.
        return ApiManager.gitApiService().acGroupList(params).a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> acGroupDel(Map<String, String> param) {
        return ApiManager.gitApiService().acGroupDel(param).a(RxSchedulers.applySchedulers());
    }
}
