package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.PhoneSoleGoods;
import com.lanvano.seller.ui.promotion.contract.PhoneSoleGoodsContract;
import com.android.common.rx.RxSchedulers;

import java.util.Map;

public class PhoneGoodsModel implements PhoneSoleGoodsContract.PhoneSoleGoodsModel {

    /**
     * The contract method is named getStoreGoods, but it calls the service's listSoleSelectGoods, so
     * renaming either side must keep this pairing.
     */
    @Override
    public Observable<PhoneSoleGoods> getStoreGoods(Map<String, String> params) {
        return ApiManager.gitApiService().listSoleSelectGoods(params).compose(RxSchedulers.applySchedulers());
    }
}
