/*
 * Fetches the contract list through listContracts, passing the caller's query map unchanged and
 * composing the result with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.Contract;
import com.lanvano.seller.ui.contract.mvp.ContractListContract;

import java.util.Map;

public class ContractModel implements ContractListContract.ContractListModel {

    @Override
    public Observable<Contract> getContractsList(Map<String, String> map) {
        // The map is the only input; nothing is read from UserSession here.
        return ApiManager.gitApiService()
                .listContracts(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
