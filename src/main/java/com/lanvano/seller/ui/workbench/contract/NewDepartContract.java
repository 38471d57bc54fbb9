/*
 * Declares a two-step shipment flow: step one returns a NewDepart entity, which the view shows,
 * and step two submits with a BaseSuccess reply; both model calls take string parameters and
 * return Observables. The presenter exposes one method per step.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.NewDepart;

import java.util.Map;

public interface NewDepartContract {

    interface Model extends BaseModel {

        Observable<NewDepart> shipmentStep1(Map<String, String> params);

        Observable<BaseSuccess> shipmentStep2(Map<String, String> params);

    }

    interface View2 extends BaseView {

        void showNewDepart(NewDepart entity);

    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadShipmentStep1(Map<String, String> options);
        public abstract void submitShipmentStep2(Map<String, String> options);
    }

}
