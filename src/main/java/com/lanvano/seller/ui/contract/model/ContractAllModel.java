/*
 * Fetches the full contract list through listAllContracts, passing the caller's query map
 * unchanged and composing the result with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.ContractAll;
import com.lanvano.seller.ui.contract.mvp.ContractListAllContract;

import java.util.Map;

public class ContractAllModel implements ContractListAllContract.ContractListAllModel {

    @Override
    public Observable<ContractAll> getContractsAll(Map<String, String> map) {
        // This method adds no session key of its own.
        return ApiManager.gitApiService()
                .listAllContracts(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
