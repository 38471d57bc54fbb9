package com.lanvano.seller.ui.contract.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.Contract;
import com.lanvano.seller.ui.contract.mvp.ContractListContract;

import java.util.Map;

/**
 * Contract list. The caller's map goes out unchanged and sets paging and filters.
 */
public class ContractModel implements ContractListContract.ContractListModel {

    @Override
    public c_2<Contract> getContractsList(Map<String, String> map) {
        return ApiManager.gitApiService()
                .getContractsList(map)
                .a(RxSchedulers.applySchedulers());
    }
}
