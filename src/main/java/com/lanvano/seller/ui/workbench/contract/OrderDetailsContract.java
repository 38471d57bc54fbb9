/*
 * Declares the types for one order's details: the model shows the order, confirms it or a sample,
 * and cancels it, each from positional strings rather than a parameter map. Only the show call
 * returns OrderDetails, which the view displays; the other three return BaseSuccess.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.OrderDetails;

public interface OrderDetailsContract {

    interface Model extends BaseModel {

        Observable<OrderDetails> showOrder(String subOrderSn);

        Observable<BaseSuccess> confirmOrder(String subOrderSn);

        /**
         * Three positional strings of one type, so swapped arguments still compile.
         */
        Observable<BaseSuccess> orderCancel(String page, String scroll, String orderSn);

        Observable<BaseSuccess> confirmSample(String subOrderSn);

    }

    interface View2 extends BaseView {
        void showOrderDetails(OrderDetails entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadOrderDetails(String orderId);
        public abstract void cancelOrder(String orderId, String reasonType, String reason);
        public abstract void confirmOrder(String orderId);
        public abstract void confirmSample(String orderId);
    }

}
