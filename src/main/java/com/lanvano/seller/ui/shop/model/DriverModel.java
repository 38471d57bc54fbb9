package com.lanvano.seller.ui.shop.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DriverEntity;
import com.lanvano.seller.ui.shop.contract.DriverContract;

import java.util.Map;

/**
 * Holds no state; every call is a separate request with params passed through unchanged.
 */
public class DriverModel implements DriverContract.Model {
    @Override
    public c_2<DriverEntity> driverIndex(Map<String, String> params) {
        return ApiManager.gitApiService().driverIndex(params).a(RxSchedulers.<DriverEntity>ioMain());
    }

    @Override
    public c_2<BaseSuccess> driverDel(Map<String, String> params) {
        return ApiManager.gitApiService().driverDel(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }

    /**
     * Edit and add hit different endpoints; the caller picks one, and this class does not check
     * which keys each needs.
     */
    @Override
    public c_2<BaseSuccess> driverEditSave(Map<String, String> params) {
        return ApiManager.gitApiService().driverEditSave(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public c_2<BaseSuccess> driverAddSave(Map<String, String> params) {
        return ApiManager.gitApiService().driverAddSave(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }
}
