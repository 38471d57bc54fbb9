/*
 * Runs the first shipment step for NewDepartContract: shipmentStep1 loads NewDepart through
 * getShipmentStep1, and the method named shipmentStep2 saves through saveShipmentStep1.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.NewDepart;
import com.lanvano.seller.ui.workbench.contract.NewDepartContract;

import java.util.Map;

public class NewDepartModel implements NewDepartContract.Model {
    @Override
    public Observable<NewDepart> shipmentStep1(Map<String, String> params) {
        return ApiManager.gitApiService().getShipmentStep1(params)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The service's own shipmentStep2 is the load call that DepartSignModel.getDepart uses, not
     * this one.
     */
    @Override
    public Observable<BaseSuccess> shipmentStep2(Map<String, String> params) {
        return ApiManager.gitApiService().saveShipmentStep1(params)
                .compose(RxSchedulers.ioMain());
    }
}
