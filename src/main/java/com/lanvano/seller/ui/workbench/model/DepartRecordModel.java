/*
 * Lists shipments as DepartRecord and changes a shipment's status for ShipmentListContract, each
 * by forwarding the params map to ApiManager.gitApiService().
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DepartRecord;
import com.lanvano.seller.ui.workbench.contract.ShipmentListContract;

import java.util.Map;

public class DepartRecordModel implements ShipmentListContract.Model {
    @Override
    public Observable<DepartRecord> shipmentList(Map<String, String> params) {
        return ApiManager.gitApiService().listShipments(params)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Only the caller's map decides which status is set, because changeStatus adds no field of its
     * own.
     */
    @Override
    public Observable<BaseSuccess> changeStatus(Map<String, String> params) {
        return ApiManager.gitApiService().changeShipmentStatus(params)
                .compose(RxSchedulers.ioMain());
    }

}
