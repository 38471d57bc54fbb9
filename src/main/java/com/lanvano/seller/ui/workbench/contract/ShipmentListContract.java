/*
 * Declares the types for a shipment list with a status change: the model loads DepartRecord and
 * changes a status with a BaseSuccess reply, both as Observables from string parameters. The view
 * shows the record or is told, with no argument, that the status changed.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DepartRecord;

import java.util.Map;

public interface ShipmentListContract {

    interface Model extends BaseModel {

        Observable<DepartRecord> shipmentList(Map<String, String> params);

        Observable<BaseSuccess> changeStatus(Map<String, String> params);
    }


    interface View2 extends BaseView {
        void showShipmentList(DepartRecord entity);
        void onStatusChanged();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadShipmentList(Map<String, String> options);
        /**
         * Takes the target status as its own argument next to the parameter map.
         */
        public abstract void changeStatus(Map<String, String> options, String status);
    }

}
