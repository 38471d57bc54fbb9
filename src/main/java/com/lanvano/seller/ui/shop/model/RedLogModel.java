/*
 * Fetches the RedpackLogEntity for RedpackLogContract: redpackLog hands the caller's map to
 * getRedpackLog and composes ioMain, keeping no fields, so any instance behaves the same.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.RedpackLogEntity;
import com.lanvano.seller.ui.shop.contract.RedpackLogContract;

import java.util.Map;

public class RedLogModel implements RedpackLogContract.Model {
    @Override
    public Observable<RedpackLogEntity> redpackLog(Map<String, String> params) {
        return ApiManager.gitApiService().getRedpackLog(params).compose(RxSchedulers.<RedpackLogEntity>ioMain());
    }
}
