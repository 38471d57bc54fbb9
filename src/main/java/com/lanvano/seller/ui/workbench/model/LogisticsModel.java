/*
 * Fetches the express list for ExpressListContract: expressList sends the params map to
 * listExpress and returns the ExpressListEntity Observable with RxSchedulers.ioMain() composed
 * onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.ExpressListEntity;
import com.lanvano.seller.ui.workbench.contract.ExpressListContract;

import java.util.Map;

public class LogisticsModel implements ExpressListContract.Model {
    @Override
    public Observable<ExpressListEntity> expressList(Map<String, String> params) {
        return ApiManager.gitApiService().listExpress(params).compose(RxSchedulers.ioMain());
    }
}
