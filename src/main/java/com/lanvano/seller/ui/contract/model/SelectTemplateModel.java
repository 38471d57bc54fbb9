/*
 * Loads the contract template list through getContractTempletList, passing the caller's map as is
 * and composing the result with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.ContractTemplate;
import com.lanvano.seller.ui.contract.mvp.ContractTemplateContract;

import java.util.Map;

public class SelectTemplateModel implements ContractTemplateContract.ContractTemplateModel {
    @Override
    public Observable<ContractTemplate> getContractTempletlist(Map<String, String> map) {
        // Nothing is read from UserSession here.
        return ApiManager.gitApiService()
                .getContractTempletList(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
