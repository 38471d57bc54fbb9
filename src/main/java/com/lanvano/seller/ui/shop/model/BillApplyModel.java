/*
 * Backs KpListContract with two stateless calls, listing and deleting, each forwarding the
 * caller's parameter map to the API service and returning the resulting Observable without
 * subscribing to it.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.KpListEntity;
import com.lanvano.seller.ui.shop.contract.KpListContract;

import java.util.Map;

public class BillApplyModel implements KpListContract.Model {
    @Override
    public Observable<KpListEntity> kpList(Map<String, String> params) {
        return ApiManager.gitApiService().listKps(params).compose(RxSchedulers.<KpListEntity>ioMain());
    }

    @Override
    public Observable<BaseSuccess> kpDel(Map<String, String> params) {
        // Delete yields only a BaseSuccess, so refreshing the list afterwards takes a separate
        // kpList call.
        return ApiManager.gitApiService().deleteKp(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }
}
