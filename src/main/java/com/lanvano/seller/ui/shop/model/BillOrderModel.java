package com.lanvano.seller.ui.shop.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BillOrderListEntity;
import com.lanvano.seller.ui.shop.contract.BillOrderListContract;

import java.util.Map;

/**
 * Holds no state; params are forwarded unchanged and a new request is issued on every call, with
 * nothing cached.
 */
public class BillOrderModel implements BillOrderListContract.Model {
    @Override
    public c_2<BillOrderListEntity> kpOrderList(Map<String, String> params) {
        return ApiManager.gitApiService().kpOrderList(params).a(RxSchedulers.<BillOrderListEntity>ioMain());
    }
}
