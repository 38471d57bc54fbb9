/*
 * Fetches the paged supply-center list, passing the query map it receives unchanged to the API
 * service and applying the shared scheduler transform.
 */
package com.lanvano.seller.ui.gather.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.SupplyCenterEntity;
import com.lanvano.seller.ui.gather.contract.SupplyCenterContract;

import java.util.Map;

public class GroupBuyTenderModel implements SupplyCenterContract.SupplyCenterModel {
    @Override
    public Observable<SupplyCenterEntity> supplyCenter(Map<String, String> map) {
        return ApiManager.gitApiService().getSupplyCenter(map).compose(RxSchedulers.applySchedulers());
    }
}
