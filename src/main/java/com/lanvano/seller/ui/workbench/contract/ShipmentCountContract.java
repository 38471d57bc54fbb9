/*
 * Declares one read, the shipment count: the model turns string parameters into an Observable of
 * DepartInfo, the view shows that entity, and the presenter, bound to both through BasePresenter,
 * starts the load.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.DepartInfo;

import java.util.Map;

public interface ShipmentCountContract {

    interface Model extends BaseModel {

        Observable<DepartInfo> shipmentCount(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void showShipmentCount(DepartInfo entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadShipmentCount(Map<String, String> options);
    }

}
