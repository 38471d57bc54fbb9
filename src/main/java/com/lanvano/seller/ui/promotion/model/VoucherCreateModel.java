/*
 * Fetches one page of data for the voucher-create screen by forwarding the caller's map to the
 * shared API service, composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.VoucherCreate;
import com.lanvano.seller.ui.promotion.contract.VoucherCreateContract;
import com.android.common.rx.RxSchedulers;

import java.util.Map;

public class VoucherCreateModel implements VoucherCreateContract.VoucherCreateModel2 {

    /**
     * getVoucherCreate is paired with the service's listVouchers; renaming either side must keep
     * this pairing.
     */
    @Override
    public Observable<VoucherCreate> getVoucherCreate(Map<String, String> params) {
        return ApiManager.gitApiService().listVouchers(params).compose(RxSchedulers.applySchedulers());
    }
}
