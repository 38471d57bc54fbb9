/*
 * Implements CarContract with four requests: carIndx lists entries as a CarIndexEntity, while
 * carAddSave, carDel and carEditSave each return a BaseSuccess. Every method forwards the caller's
 * parameter map unchanged to its own API request and applies the shared ioMain transformer,
 * keeping no state between calls.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CarIndexEntity;
import com.lanvano.seller.ui.shop.contract.CarContract;

import java.util.Map;

public class VehicleManagesModel implements CarContract.Model {

@Override
    public Observable<BaseSuccess> carAddSave(Map<String, String> params) {
        return ApiManager.gitApiService().addCar(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<BaseSuccess> carDel(Map<String, String> params) {
        // Delete answers only with a BaseSuccess, so refreshing the list afterwards needs a
        // separate carIndx call.
        return ApiManager.gitApiService().deleteCar(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<BaseSuccess> carEditSave(Map<String, String> params) {
        return ApiManager.gitApiService().editCar(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    /**
     * The name carIndx must match the contract; the API service names the same request listCars.
     */
    @Override
    public Observable<CarIndexEntity> carIndx(Map<String, String> params) {
        return ApiManager.gitApiService().listCars (params).compose(RxSchedulers.<CarIndexEntity>ioMain());

    }
}
