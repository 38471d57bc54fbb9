/*
 * Fetches shipment counts for ShipmentCountContract: shipmentCount passes the params map to
 * countShipments and returns the DepartInfo Observable with RxSchedulers.ioMain() composed onto
 * it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.DepartInfo;
import com.lanvano.seller.ui.workbench.contract.ShipmentCountContract;

import java.util.Map;

public class DepartInfoModel implements ShipmentCountContract.Model {
    @Override
    public Observable<DepartInfo> shipmentCount(Map<String, String> params) {
        return ApiManager.gitApiService().countShipments(params)
                .compose(RxSchedulers.ioMain());
    }


}
