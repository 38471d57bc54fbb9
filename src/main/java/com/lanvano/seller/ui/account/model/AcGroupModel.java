/*
 * Fetches the account group list and deletes a group through the shared API service. Each call
 * applies the common scheduler transform before returning the Observable. Both methods forward
 * their parameter map to the service call.
 */
package com.lanvano.seller.ui.account.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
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
    public Observable<AcGroupListEntity> acGroupList(Map<String, String> params) {
        return ApiManager.gitApiService().listAccountGroups(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> acGroupDel(Map<String, String> param) {
        return ApiManager.gitApiService().deleteAccountGroup(param).compose(RxSchedulers.applySchedulers());
    }
}
