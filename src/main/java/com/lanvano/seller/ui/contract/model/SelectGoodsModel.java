/*
 * Loads store goods through getStoreGoods, forwarding the caller's map unchanged and composing the
 * result with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.SelectGoods;
import com.lanvano.seller.ui.contract.mvp.StoreGoodsContract;

import java.util.Map;

public class SelectGoodsModel implements StoreGoodsContract.StoreGoodsModel {
    @Override
    public Observable<SelectGoods> getStoreGoods(Map<String, String> map) {
        // No session key is added here.
        return ApiManager.gitApiService()
                .getStoreGoods(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
