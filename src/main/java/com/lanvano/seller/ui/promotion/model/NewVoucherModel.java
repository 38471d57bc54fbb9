package com.lanvano.seller.ui.promotion.model;

import a.aa;

import c.c_2;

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
    /**
     * Each method only forwards to ApiManager.gitApiService() and keeps no fields, so one instance
     * can serve any number of callers.
     */
    @Override
    public c_2<VoucherTemplate> voucherTemplate(Map<String, String> params) {
        return ApiManager.gitApiService().getVoucherTemplate(params).a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<VoucherTemplate> voucherTemplateEdit(Map<String, String> params) {
        return ApiManager.gitApiService().getVoucherTemplateEdit(params).a(RxSchedulers.applySchedulers());
    }

    /**
     * Create and edit take a prebuilt request body instead of a string map, so the caller must
     * build the body before calling.
     */
    @Override
    public c_2<BaseSuccess> newVoucher(aa body) {
        return ApiManager.gitApiService().addVoucher(body).a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> editVoucher(aa body) {
        return ApiManager.gitApiService().editVoucher(body).a(RxSchedulers.applySchedulers());
    }
}
