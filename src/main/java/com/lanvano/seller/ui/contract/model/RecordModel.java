/*
 * Fetches trade records through listTrades, forwarding the caller's query map unchanged and
 * composing the result with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.Trade;
import com.lanvano.seller.ui.contract.mvp.RecordContract;

import java.util.Map;

public class RecordModel implements RecordContract.RecordModel2 {

    @Override
    public Observable<Trade> getRecord(Map<String, String> map) {
        // No paging or session fields are added here.
        return ApiManager.gitApiService()
                .listTrades(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
