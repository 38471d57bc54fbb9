/*
 * Carries the four DriverContract requests: driverIndex lists entries, while driverDel,
 * driverEditSave and driverAddSave each return a BaseSuccess. Every method passes its parameter
 * map unchanged to a separate API request and composes ioMain, so the caller decides which fields
 * each map holds.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DriverEntity;
import com.lanvano.seller.ui.shop.contract.DriverContract;

import java.util.Map;

public class DriverModel implements DriverContract.Model {
    @Override
    public Observable<DriverEntity> driverIndex(Map<String, String> params) {
        return ApiManager.gitApiService().listDrivers(params).compose(RxSchedulers.<DriverEntity>ioMain());
    }

    @Override
    public Observable<BaseSuccess> driverDel(Map<String, String> params) {
        return ApiManager.gitApiService().deleteDriver(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<BaseSuccess> driverEditSave(Map<String, String> params) {
        // Edit and add go to different requests, editDriver and addDriver, so calling the wrong
        // method sends the map to the other request.
        return ApiManager.gitApiService().editDriver(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<BaseSuccess> driverAddSave(Map<String, String> params) {
        return ApiManager.gitApiService().addDriver(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }
}
