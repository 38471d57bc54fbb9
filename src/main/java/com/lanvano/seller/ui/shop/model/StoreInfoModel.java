/*
 * Serves StoreContract with two independent reads. storeInfo returns a StoreInfoEntity and
 * recGoodsList returns a StoreGoodsEntity, each built from the caller's map, sent to its own
 * request, with ioMain applied.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.StoreGoodsEntity;
import com.lanvano.seller.bean.StoreInfoEntity;
import com.lanvano.seller.ui.shop.contract.StoreContract;

import java.util.Map;

public class StoreInfoModel implements StoreContract.Model {
    @Override
    public Observable<StoreInfoEntity> storeInfo(Map<String, String> params) {
        return ApiManager.gitApiService().getStoreInfo(params).compose(RxSchedulers.<StoreInfoEntity>ioMain());
    }

    @Override
        public Observable<StoreGoodsEntity> recGoodsList(Map<String, String> params) {
        // No shared state links the two reads, so a caller may issue them in either order or
        // together.
        return ApiManager.gitApiService().listRecGoods(params).compose(RxSchedulers.<StoreGoodsEntity>ioMain());
    }
}
