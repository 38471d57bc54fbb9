/*
 * Wraps two attribute-template requests: fetching the contract-defined template for the current
 * session, and deleting one by attrId. Each returns the api service observable composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.AttrTemplate;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.AttrTemplateContract;

public class AttrsModel implements AttrTemplateContract.AttrTemplateModel {
    @Override
    public Observable<AttrTemplate> getContractsDefineTemp() {
        return ApiManager.gitApiService()
                .getContractDefineTemp(UserSession.getInstance().getKey())
                .compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<BaseSuccess> delContractsDefineTemp(String attrId) {
        // Only attrId is sent; unlike the fetch, no session key is added.
        return ApiManager.gitApiService()
                .deleteContractDefineTemp(attrId)
                .compose(RxSchedulers.applySchedulers());
    }
}
