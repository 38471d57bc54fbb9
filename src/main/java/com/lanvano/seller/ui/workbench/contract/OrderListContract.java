/*
 * Declares the types for an order list with per-order actions: the model loads the list from a
 * parameter map as an Observable of Order, while cancel, sample confirm and order confirm take
 * positional strings and return BaseSuccess. The view has a single callback for the loaded list;
 * the presenter pairs a load method with one per action.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Order;

import java.util.Map;

public interface OrderListContract {

    interface Model extends BaseModel {

        Observable<Order> getOrderList(Map<String, String> params);

        Observable<BaseSuccess> orderCancel(String page, String scroll, String orderSn);

        Observable<BaseSuccess> confirmSample(String subOrderSn);

        Observable<BaseSuccess> confirmOrder(String subOrderSn);

    }

    interface View2 extends BaseView {
        void showOrderList(Order entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadOrderList(Map<String, String> options);
        public abstract void cancelOrder(String orderId, String reasonType, String reason);
        public abstract void confirmOrder(String orderId);
        public abstract void confirmSample(String orderId);
    }

}
