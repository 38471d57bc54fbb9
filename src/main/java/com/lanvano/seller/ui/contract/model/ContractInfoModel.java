/*
 * Sends the setCanOver and changeCredit requests. Each forwards the caller's map as is and
 * composes the result with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.CreditContract;

import java.util.Map;

public class ContractInfoModel implements CreditContract.CreditModel {

    @Override
    public Observable<BaseSuccess> setCanOver(Map<String, String> map) {
        return ApiManager.gitApiService()
                .setContractCanOver(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> changeCredit(Map<String, String> map) {
        // Like setCanOver, this adds no session key of its own.
        return ApiManager.gitApiService()
                .changeContractCredit(map)
                .compose(RxSchedulers.applySchedulers());
    }

}
