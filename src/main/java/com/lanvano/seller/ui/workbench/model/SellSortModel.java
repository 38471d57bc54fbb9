/*
 * Fetches the Sku list for SellSortContract: getSkuList sends the params map to listSkus and
 * returns the SellSort Observable with RxSchedulers.ioMain() composed onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.SellSort;
import com.lanvano.seller.ui.workbench.contract.SellSortContract;

import java.util.Map;

public class SellSortModel implements SellSortContract.Model {
    @Override
    public Observable<SellSort> getSkuList(Map<String, String> params) {
        return ApiManager.gitApiService().listSkus(params).compose(RxSchedulers.ioMain());
    }
}
