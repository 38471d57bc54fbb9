/*
 * Loads one voucher template's details by forwarding the caller's map to the shared API service,
 * composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.VoucherDetails;
import com.lanvano.seller.ui.promotion.contract.VoucherDetailsContract;
import com.android.common.rx.RxSchedulers;

import java.util.Map;

public class VoucherDetailsModel implements VoucherDetailsContract.VoucherDetailsModel2 {

    /**
     * Paired with the service's getVoucherTemplateDetails. The map is passed on unchanged and is
     * not checked here.
     */
    @Override
    public Observable<VoucherDetails> getVoucherDetails(Map<String, String> params) {
        return ApiManager.gitApiService().getVoucherTemplateDetails(params).compose(RxSchedulers.applySchedulers());
    }
}
