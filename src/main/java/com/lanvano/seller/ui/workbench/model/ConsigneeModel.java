/*
 * Saves a buyer address for BuyerAddressContract by forwarding the caller's params map to
 * saveBuyerAddress, then returns the BaseSuccess Observable with RxSchedulers.ioMain() composed
 * onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.BuyerAddressContract;

import java.util.Map;

public class ConsigneeModel implements BuyerAddressContract.Model {
    @Override
    public Observable<BaseSuccess> buyerAddressSave(Map<String, String> params) {
        return ApiManager.gitApiService().saveBuyerAddress(params).compose(RxSchedulers.ioMain());
    }
}
