/*
 * Fetches inquiry detail by passing the given map unchanged to the API service and applying the
 * shared scheduler transform before returning the observable.
 */
package com.lanvano.seller.ui.gather.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.InqDetailEntity;
import com.lanvano.seller.ui.gather.contract.InqDetailContract;

import java.util.Map;

public class GroupBuyBidDtModel implements InqDetailContract.InqDetailModel {
    @Override
    public Observable<InqDetailEntity> inqDetail(Map<String, String> map) {
        return ApiManager.gitApiService().getInqDetail(map).compose(RxSchedulers.applySchedulers());
    }
}
