package com.lanvano.seller.ui.shop.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.StoreGoodsEntity;
import com.lanvano.seller.bean.StoreInfoEntity;
import com.lanvano.seller.ui.shop.contract.StoreContract;

import java.util.Map;

/**
 * Holds no state; storeInfo and recGoodsList are independent requests, and this class imposes no
 * order between them.
 */
public class StoreInfoModel implements StoreContract.Model {
    @Override
    public c_2<StoreInfoEntity> storeInfo(Map<String, String> params) {
        return ApiManager.gitApiService().storeInfo(params).a(RxSchedulers.<StoreInfoEntity>ioMain());
    }

    @Override
        public c_2<StoreGoodsEntity> recGoodsList(Map<String, String> params) {
        return ApiManager.gitApiService().recGoodsList(params).a(RxSchedulers.<StoreGoodsEntity>ioMain());
    }
}
