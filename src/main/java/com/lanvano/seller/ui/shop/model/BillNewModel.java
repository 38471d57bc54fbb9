/*
 * Implements BillEditContract with four requests. kpEdit and kpAdd return entities, and kpSave and
 * kpEditSave return a BaseSuccess. Each call forwards the caller's map to a distinct API request
 * and applies the shared ioMain transformer; nothing is cached, so every load and save is an
 * independent request.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BillEditEntity;
import com.lanvano.seller.bean.LimitMoneyEntity;
import com.lanvano.seller.ui.shop.contract.BillEditContract;

import java.util.Map;

public class BillNewModel implements BillEditContract.Model {
    @Override
    public Observable<BillEditEntity> kpEdit(Map<String, String> params) {
        return ApiManager.gitApiService().editKp(params).compose(RxSchedulers.<BillEditEntity>ioMain());
    }

    @Override
    public Observable<LimitMoneyEntity> kpAdd(Map<String, String> params) {
        // kpAdd returns a LimitMoneyEntity, the same type that changeKpLimitMoney in
        // BillModAmountModel yields.
        return ApiManager.gitApiService().addKpBill(params).compose(RxSchedulers.<LimitMoneyEntity>ioMain());
    }

    @Override
    public Observable<BaseSuccess> kpSave(Map<String, String> params) {
        return ApiManager.gitApiService().saveKp(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public Observable<BaseSuccess> kpEditSave(Map<String, String> params) {
        return ApiManager.gitApiService().editKpSave(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }
}
