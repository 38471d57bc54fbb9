/*
 * Backs the shop's voucher template list with a fetch and a delete. Each forwards the caller's map
 * to the shared API service and composes RxSchedulers.applySchedulers() before returning.
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Voucher;
import com.lanvano.seller.ui.promotion.contract.VoucherListContract;
import com.android.common.rx.RxSchedulers;

import java.util.Map;

/**
 * 店铺代金券列表
 */

public class VoucherModel implements VoucherListContract.VoucherListModel {

    @Override
    public Observable<Voucher> getVoucherList(Map<String, String> params) {
        return ApiManager.gitApiService().listVoucherTemplates(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Yields only a BaseSuccess, so refreshing the list after a delete is up to the caller, for
     * example by calling getVoucherList again.
     */
    @Override
    public Observable<BaseSuccess> delVoucher(Map<String, String> params) {
        return ApiManager.gitApiService().deleteVoucherTemplate(params).compose(RxSchedulers.applySchedulers());
    }
}
