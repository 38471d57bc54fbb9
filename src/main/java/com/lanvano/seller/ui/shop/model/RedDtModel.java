/*
 * Loads the RedpackDetailEntity for RedpackDetailContract by forwarding the parameter map to
 * getRedpackDetail and returning the Observable with the ioMain transformer applied.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.RedpackDetailEntity;
import com.lanvano.seller.ui.shop.contract.RedpackDetailContract;

import java.util.Map;

public class RedDtModel implements RedpackDetailContract.Model {

    @Override
    public Observable<RedpackDetailEntity> redpackDetail(Map<String, String> params) {
        return ApiManager.gitApiService().getRedpackDetail(params).compose(RxSchedulers.<RedpackDetailEntity>ioMain());
    }
}
