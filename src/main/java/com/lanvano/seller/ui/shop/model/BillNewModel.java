package com.lanvano.seller.ui.shop.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BillEditEntity;
import com.lanvano.seller.bean.LimitMoneyEntity;
import com.lanvano.seller.ui.shop.contract.BillEditContract;

import java.util.Map;

/**
 * Holds no state; kpAdd returns LimitMoneyEntity, not BillEditEntity, so the add and edit screens
 * get different payloads.
 */
public class BillNewModel implements BillEditContract.Model {
    @Override
    public c_2<BillEditEntity> kpEdit(Map<String, String> params) {
        return ApiManager.gitApiService().kpEdit(params).a(RxSchedulers.<BillEditEntity>ioMain());
    }

    @Override
    public c_2<LimitMoneyEntity> kpAdd(Map<String, String> params) {
        return ApiManager.gitApiService().kpAdd(params).a(RxSchedulers.<LimitMoneyEntity>ioMain());
    }

    /**
     * kpSave and kpEditSave both return BaseSuccess; the caller decides which one runs, not this
     * class.
     */
    @Override
    public c_2<BaseSuccess> kpSave(Map<String, String> params) {
        return ApiManager.gitApiService().kpSave(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public c_2<BaseSuccess> kpEditSave(Map<String, String> params) {
        return ApiManager.gitApiService().kpEditSave(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }
}
