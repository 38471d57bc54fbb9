/*
 * Lists orders for BillOrderListContract: kpOrderList passes the map to listKpOrders and returns
 * an Observable of BillOrderListEntity, with ioMain composed on and no state kept in the class.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BillOrderListEntity;
import com.lanvano.seller.ui.shop.contract.BillOrderListContract;

import java.util.Map;

public class BillOrderModel implements BillOrderListContract.Model {
    @Override
    public Observable<BillOrderListEntity> kpOrderList(Map<String, String> params) {
        return ApiManager.gitApiService().listKpOrders(params).compose(RxSchedulers.<BillOrderListEntity>ioMain());
    }
}
