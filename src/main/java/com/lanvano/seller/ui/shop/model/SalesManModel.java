package com.lanvano.seller.ui.shop.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SalesManIndexEntity;
import com.lanvano.seller.ui.shop.contract.SalesManContract;

import java.util.Map;

/**
 * Holds no state; list, delete, edit and add are four separate requests, each given params
 * unchanged.
 */
public class SalesManModel implements SalesManContract.Model {
    @Override
    public c_2<SalesManIndexEntity> salesManIndex(Map<String, String> params) {
        return ApiManager.gitApiService().salesManIndex(params).a(RxSchedulers.<SalesManIndexEntity>ioMain());
    }

    /**
     * A delete does not reload the index; callers must call salesManIndex again to see the result.
     */
    @Override
    public c_2<BaseSuccess> salesManDel(Map<String, String> params) {
        return ApiManager.gitApiService().salesManDel(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public c_2<BaseSuccess> salesManEditSave(Map<String, String> params) {
        return ApiManager.gitApiService().salesManEditSave(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public c_2<BaseSuccess> salesManAddSave(Map<String, String> params) {
        return ApiManager.gitApiService().salesManAddSave(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }
}
