/*
 * Exposes the warehouse screen's three requests to its presenter. Each method passes its params
 * map to the matching ApiManager.gitApiService() call and applies the same RxSchedulers.ioMain()
 * transformer to the result. Nothing is checked or cached here, so the caller decides every key
 * and value in the map.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Warehouse;
import com.lanvano.seller.ui.workbench.contract.WarehouseContract;

import java.util.Map;

/**
 * Goods off sale: list, put on sale and delete. Each forwards its params map unchanged.
 */
public class WarehouseModel implements WarehouseContract.Model {
    @Override
    public Observable<Warehouse> getOffline(Map<String, String> params) {
        return ApiManager.gitApiService().listOfflineGoods(params).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> goodsShow(Map<String, String> params) {
        return ApiManager.gitApiService().showGoods(params).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> goodsDrop(Map<String, String> params) {
        return ApiManager.gitApiService().dropGoods(params).compose(RxSchedulers.ioMain());
    }
}
