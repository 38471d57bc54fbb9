/*
 * Backs one order's detail view for OrderDetailsContract. showOrder fetches OrderDetails for a
 * key, and the cancel and confirm methods repeat MatterModel's calls with the same fixed action
 * strings. These methods take plain strings rather than a params map, so the class needs no
 * java.util.Map import.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.OrderDetails;
import com.lanvano.seller.ui.workbench.contract.OrderDetailsContract;

public class OrderDetailsModel implements OrderDetailsContract.Model {
    @Override
    public Observable<OrderDetails> showOrder(String key) {
        return ApiManager.gitApiService().showOrder(key)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Like MatterModel, this passes "order_cancel" followed by key, order_id and remark in that
     * order.
     */
    @Override
    public Observable<BaseSuccess> orderCancel(String key, String order_id, String remark) {
        return ApiManager.gitApiService().changeOrderStateReason("order_cancel", key, order_id, remark)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> confirmOrder(String order_id) {
        return ApiManager.gitApiService().changeOrderStateSimple("confirm_order", order_id)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> confirmSample(String sample_id) {
        // Same changeOrderStateSimple() call as confirmOrder. Only "confirm_sample" replaces
        // "confirm_order", and sample_id fills the id slot.
        return ApiManager.gitApiService().changeOrderStateSimple("confirm_sample", sample_id)
                .compose(RxSchedulers.ioMain());
    }
}
