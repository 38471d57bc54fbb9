/*
 * Carries the SalesManContract requests: salesManIndex returns a SalesManIndexEntity, and the
 * delete, edit-save and add-save methods each return a BaseSuccess. Each forwards its map
 * unchanged to its own API request and applies ioMain; the class keeps no fields, so any instance
 * behaves the same.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SalesManIndexEntity;
import com.lanvano.seller.ui.shop.contract.SalesManContract;

import java.util.Map;

public class SalesManModel implements SalesManContract.Model {
    @Override
    public Observable<SalesManIndexEntity> salesManIndex(Map<String, String> params) {
        // The explicit type argument keeps the composed Observable typed as SalesManIndexEntity,
        // as the contract declares.
        return ApiManager.gitApiService().listSalesmen(params).compose(RxSchedulers.<SalesManIndexEntity>ioMain());
    }

    @Override
    public Observable<BaseSuccess> salesManDel(Map<String, String> params) {
        return ApiManager.gitApiService().deleteSalesman(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<BaseSuccess> salesManEditSave(Map<String, String> params) {
        return ApiManager.gitApiService().editSalesman(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<BaseSuccess> salesManAddSave(Map<String, String> params) {
        return ApiManager.gitApiService().addSalesman(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }
}
