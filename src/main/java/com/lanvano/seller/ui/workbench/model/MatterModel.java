/*
 * Drives the order list for OrderListContract. getOrderList loads Order data from listOrders,
 * while orderCancel, confirmOrder and confirmSample change order state through two shared service
 * methods that take a fixed action string first. OrderDetailsModel makes the same three state
 * calls, so any change to those strings or arguments belongs in both classes.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Order;
import com.lanvano.seller.ui.workbench.contract.OrderListContract;

import java.util.Map;

public class MatterModel implements OrderListContract.Model {
    @Override
    public Observable<Order> getOrderList(Map<String, String> params) {
        return ApiManager.gitApiService().listOrders(params)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * The fixed "order_cancel" comes first, followed by key, order_id and remark in that order,
     * because changeOrderStateReason receives its arguments by position.
     */
    @Override
    public Observable<BaseSuccess> orderCancel(String key, String order_id, String remark) {
        return ApiManager.gitApiService().changeOrderStateReason("order_cancel", key, order_id, remark)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> confirmOrder(String order_id) {
        // confirmOrder and confirmSample share changeOrderStateSimple(). Only the fixed first
        // string differs.
        return ApiManager.gitApiService().changeOrderStateSimple("confirm_order", order_id)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> confirmSample(String sample_id) {
        return ApiManager.gitApiService().changeOrderStateSimple("confirm_sample", sample_id)
                .compose(RxSchedulers.ioMain());
    }
}
