package com.lanvano.seller.ui.gather.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GetAreaEntity;
import com.lanvano.seller.bean.SeachAreaEntity;
import com.lanvano.seller.ui.gather.contract.AreaContract;

import java.util.Map;

/**
 * Area fetch and area search. Each passes the caller's map to the service and routes the result
 * through RxSchedulers.applySchedulers().
 */
public class GroupBuyAreaModel implements AreaContract.AreaModel {
    @Override
    public c_2<GetAreaEntity> getArea(Map<String, String> map) {
        return ApiManager.gitApiService().getArea(map).a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<SeachAreaEntity> seachArea(Map<String, String> map) {
        return ApiManager.gitApiService().searchArea(map).a(RxSchedulers.applySchedulers());
    }
}
