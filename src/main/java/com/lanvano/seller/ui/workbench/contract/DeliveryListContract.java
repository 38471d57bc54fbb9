/*
 * Declares the types for a delivery list: the model loads it from string parameters as an
 * Observable of DeliveryEntity, and the view shows that entity.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliveryEntity;

import java.util.Map;

public interface DeliveryListContract {

    interface Model extends BaseModel {
        Observable<DeliveryEntity> deliveryList(Map<String, String> params);

        /**
         * Unlike the list call, this takes two positional strings rather than a parameter map, so
         * their order matters; it answers with BaseSuccess.
         */
        Observable<BaseSuccess> delayReceive(String orderSn, String subOrderSn);
    }

    interface View2 extends BaseView {
        void showDeliveryList(DeliveryEntity entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadDeliveryList(Map<String, String> options);
        public abstract void delayReceive(String orderId, String receiveTime);
    }

}
