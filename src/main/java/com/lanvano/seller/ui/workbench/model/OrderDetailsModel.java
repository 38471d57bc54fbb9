package com.lanvano.seller.ui.workbench.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.OrderDetails;
import com.lanvano.seller.ui.workbench.contract.OrderDetailsContract;

/**
 * Uses the same cancel and confirm calls and fixed strings as MatterModel. Keep both in step.
 */
public class OrderDetailsModel implements OrderDetailsContract.Model {
    @Override
    public c_2<OrderDetails> showOrder(String key) {
        return ApiManager.gitApiService().showOrder(key)
                .a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> orderCancel(String key, String order_id, String remark) {
        return ApiManager.gitApiService().orderCancel("order_cancel", key, order_id, remark)
                .a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> confirmOrder(String order_id) {
        return ApiManager.gitApiService().confirm("confirm_order", order_id)
                .a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> confirmSample(String sample_id) {
        // Same confirm() call as confirmOrder. Only "confirm_sample" replaces "confirm_order", and
        // sample_id fills the id slot.
        return ApiManager.gitApiService().confirm("confirm_sample", sample_id)
                .a(RxSchedulers.ioMain());
    }
}
