/*
 * Covers the list, delete and add requests of SupplierContract. supList returns a SupplierEntity,
 * while supDel and supAddSave return a BaseSuccess. Each passes the caller's map straight to its
 * API request and composes ioMain.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SupplierEntity;
import com.lanvano.seller.ui.shop.contract.SupplierContract;

import java.util.Map;

public class SupplierModel implements SupplierContract.Model {
    @Override
    public Observable<SupplierEntity> supList(Map<String, String> params) {
        return ApiManager.gitApiService().listSuppliers(params).compose(RxSchedulers.<SupplierEntity>ioMain());
    }

    @Override
    public Observable<BaseSuccess> supDel(Map<String, String> params) {
        return ApiManager.gitApiService().deleteSupplier(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<BaseSuccess> supAddSave(Map<String, String> params) {
        // supAddSave maps to saveSupplier; this class has no separate edit method.
        return ApiManager.gitApiService().saveSupplier(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }
}
