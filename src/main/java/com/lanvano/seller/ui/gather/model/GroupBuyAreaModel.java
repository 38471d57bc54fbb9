/*
 * Supplies area data in two ways, a plain lookup and a search. Each passes the caller's map
 * unchanged to its API service call and applies the shared scheduler transform to the resulting
 * observable.
 */
package com.lanvano.seller.ui.gather.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.bean.SeachAreaEntity;
import com.lanvano.seller.ui.gather.contract.AreaContract;

import java.util.Map;

public class GroupBuyAreaModel implements AreaContract.AreaModelModel {
    @Override
    public Observable<GetAreaEntity> getArea(Map<String, String> map) {
        return ApiManager.gitApiService().getArea(map).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<SeachAreaEntity> seachArea(Map<String, String> map) {
        return ApiManager.gitApiService().searchArea(map).compose(RxSchedulers.applySchedulers());
    }
}
