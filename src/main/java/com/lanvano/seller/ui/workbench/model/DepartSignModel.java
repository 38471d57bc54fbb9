/*
 * Handles the second shipment step for DepartSignContract: getDepart loads it through the
 * service's shipmentStep2, and departSign saves it through saveShipmentStep2.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DepartSign;
import com.lanvano.seller.ui.workbench.contract.DepartSignContract;

import java.util.Map;

public class DepartSignModel implements DepartSignContract.Model {
    @Override
    public Observable<DepartSign> getDepart(Map<String, String> params) {
        return ApiManager.gitApiService().shipmentStep2(params).compose(RxSchedulers.ioMain());
    }

    /**
     * NewDepartModel covers step one, and this save uses the separate saveShipmentStep2 endpoint.
     */
    @Override
    public Observable<BaseSuccess> departSign(Map<String, String> params) {
        return ApiManager.gitApiService().saveShipmentStep2(params).compose(RxSchedulers.ioMain());
    }
}
