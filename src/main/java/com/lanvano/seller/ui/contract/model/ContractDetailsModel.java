/*
 * Loads one contract's details and its goods list. Both are keyed by contract number plus the
 * session key, which is read from UserSession on each call.
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.ui.contract.mvp.ContractDetailContract;

public class ContractDetailsModel implements ContractDetailContract.ContractDetailModel {
    @Override
    public Observable<ContractDetails> getContractsDetail(String contractNo) {
        return ApiManager.gitApiService()
                .getContractDetails(contractNo, UserSession.getInstance().getKey())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ContractGoods> getContractsGoods(String contractNo, String keyword, String type) {
        // The argument order differs from this method's signature: the session key goes second,
        // ahead of keyword and type.
        return ApiManager.gitApiService()
                .listContractGoods(contractNo, UserSession.getInstance().getKey(), keyword, type)
                .compose(RxSchedulers.applySchedulers());
    }

}
