/*
 * Fetches hot search data by passing the given map unchanged to the API service and applying the
 * shared scheduler transform before returning it.
 */
package com.lanvano.seller.ui.gather.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.HotSearchEntity;
import com.lanvano.seller.ui.gather.contract.HotSearchContract;

import java.util.Map;

public class GroupBuySearchModel implements HotSearchContract.HotSearchModel {
    @Override
    public Observable<HotSearchEntity> hotSearch(Map<String, String> map) {
        return ApiManager.gitApiService().getHotSearch(map).compose(RxSchedulers.applySchedulers());
    }
}
