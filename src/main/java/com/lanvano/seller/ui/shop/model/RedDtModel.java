package com.lanvano.seller.ui.shop.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.RedpackDetailEntity;
import com.lanvano.seller.ui.shop.contract.RedpackDetailContract;

import java.util.Map;

/**
 * Holds no state; the detail request gets params as given, so any identifying key must be set by
 * the caller.
 */
public class RedDtModel implements RedpackDetailContract.Model {

    @Override
    public c_2<RedpackDetailEntity> redpackDetail(Map<String, String> params) {
        return ApiManager.gitApiService().redpackDetail(params).a(RxSchedulers.<RedpackDetailEntity>ioMain());
    }
}
