package com.lanvano.seller.ui.workbench.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Order;
import com.lanvano.seller.ui.workbench.contract.OrderListContract;

import java.util.Map;

/**
 * The cancel and confirm calls match OrderDetailsModel line for line, so change both together.
 */
public class MatterModel implements OrderListContract.Model {
    @Override
    public c_2<Order> getOrderList(Map<String, String> params) {
        return ApiManager.gitApiService().getOrderList(params)
                .a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> orderCancel(String key, String order_id, String remark) {
        // Sends the fixed string "order_cancel" first, followed by key, order_id and remark, all
        // by position.
        return ApiManager.gitApiService().orderCancel("order_cancel", key, order_id, remark)
                .a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> confirmOrder(String order_id) {
        // confirmOrder and confirmSample share confirm(). Only the fixed first string differs.
        return ApiManager.gitApiService().confirm("confirm_order", order_id)
                .a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> confirmSample(String sample_id) {
        return ApiManager.gitApiService().confirm("confirm_sample", sample_id)
                .a(RxSchedulers.ioMain());
    }
}
