/*
 * Fetches the return list for ReturnBeforeContract: returnList sends the params map to listReturns
 * and returns the ReturnBeforeEntity Observable with RxSchedulers.ioMain() composed onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.ReturnBeforeEntity;
import com.lanvano.seller.ui.workbench.contract.ReturnBeforeContract;

import java.util.Map;

public class ReturnBeforeModel implements ReturnBeforeContract.Model {
    @Override
    public Observable<ReturnBeforeEntity> returnList(Map<String, String> params) {
        return ApiManager.gitApiService().listReturns(params).compose(RxSchedulers.ioMain());
    }
}
