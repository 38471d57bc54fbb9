/*
 * Backs RedpackListContract with a list request and a status change. Each forwards the parameter
 * map to its own API request and returns an Observable with ioMain applied.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.RedpackListEntity;
import com.lanvano.seller.ui.shop.contract.RedpackListContract;

import java.util.Map;

public class RedModel implements RedpackListContract.Model {
    @Override
    public Observable<RedpackListEntity> redpackList(Map<String, String> params) {
        return ApiManager.gitApiService().listRedpacks(params).compose(RxSchedulers.<RedpackListEntity>ioMain());
    }

    @Override
    public Observable<BaseSuccess> redChangeStatus(Map<String, String> params) {
        // Only a BaseSuccess comes back, not the updated entry, so seeing the new status takes
        // another redpackList call.
        return ApiManager.gitApiService().changeRedpackStatus(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }

}
