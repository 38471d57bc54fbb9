/*
 * Backs the voucher template form with four calls to the shared service from
 * ApiManager.gitApiService(). Two take a string map and yield a VoucherTemplate. The other two
 * send a RequestBody built by the caller and yield a BaseSuccess. Each method composes
 * RxSchedulers.applySchedulers() onto the service Observable and returns it without subscribing,
 * so the caller owns the subscription.
 */
package com.lanvano.seller.ui.promotion.model;

import okhttp3.RequestBody;

import rx.Observable;

import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.VoucherTemplate;
import com.lanvano.seller.ui.promotion.contract.VoucherTemplateContract;
import com.android.common.rx.RxSchedulers;

import java.util.Map;

/**
 * 创建代金券
 */

public class NewVoucherModel implements VoucherTemplateContract.VoucherTemplateModel {
    @Override
    public Observable<VoucherTemplate> voucherTemplate(Map<String, String> params) {
        return ApiManager.gitApiService().addVoucherTemplateForm(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<VoucherTemplate> voucherTemplateEdit(Map<String, String> params) {
        return ApiManager.gitApiService().editVoucherTemplateForm(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Nothing here shapes the payload: the body's fields and media type are whatever the caller
     * put in it.
     */
    @Override
    public Observable<BaseSuccess> newVoucher(RequestBody body) {
        return ApiManager.gitApiService().addVoucherTemplate(body).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> editVoucher(RequestBody body) {
        return ApiManager.gitApiService().editVoucherTemplate(body).compose(RxSchedulers.applySchedulers());
    }
}
