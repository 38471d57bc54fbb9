/*
 * Three calls for the phone-exclusive screen. Each forwards the caller's map unchanged to one
 * method of the shared API service, composes RxSchedulers.applySchedulers(), and returns the
 * Observable without subscribing.
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.PhoneExclusive;
import com.lanvano.seller.bean.SoleInfo;
import com.lanvano.seller.ui.promotion.contract.PhoneExclusiveContract;
import com.android.common.rx.RxSchedulers;

import java.util.Map;

public class PhoneExclusiveModel implements PhoneExclusiveContract.PhoneExclusiveModel2 {

    @Override
    public Observable<PhoneExclusive> getPhoneExclusive(Map<String, String> params) {
        return ApiManager.gitApiService().listPhoneExclusive(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Delete goes to the service's deleteChosenSoleGoods, not to a method named after
     * phone-exclusive, so renaming either side must keep this pairing.
     */
    @Override
    public Observable<BaseSuccess> delPhoneExclusive(Map<String, String> params) {
        return ApiManager.gitApiService().deleteChosenSoleGoods(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<SoleInfo> getSoleInfo(Map<String, String> params) {
        return ApiManager.gitApiService().getSoleInfo(params).compose(RxSchedulers.applySchedulers());
    }
}
