/*
 * Declares the types for delivery settings: the model loads them as DeliverySetEntity and runs two
 * writes, saving send money and sending an order delivery, each returning an Observable of
 * BaseSuccess from string parameters. The view shows the loaded settings or receives the
 * BaseSuccess of a send-money save; the presenter exposes one method per model request.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliverySetEntity;

import java.util.Map;

public interface DeliverySetContract {

    interface Model extends BaseModel {

        Observable<BaseSuccess> sendMoneySave(Map<String, String> params);

        Observable<BaseSuccess> orderDeliverSend(Map<String, String> params);

        Observable<DeliverySetEntity> deliverSet(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void showDeliverySet(DeliverySetEntity entity);

        void onSendMoneySaved(BaseSuccess baseSuccess);

    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadDeliverSet(Map<String, String> options);
        public abstract void sendOrderDeliver(Map<String, String> options);
        public abstract void saveSendMoney(Map<String, String> options);
    }

}
