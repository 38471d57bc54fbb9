/*
 * Fetches the BuyerList for BuyerListContract by handing the parameter map to the API service's
 * getKpMember request and applying ioMain to the returned Observable; the class holds no fields.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BuyerList;
import com.lanvano.seller.ui.shop.contract.BuyerListContract;

import java.util.Map;

public class BillBuyerModel implements BuyerListContract.Model {

    @Override
    public Observable<BuyerList> kpMember(Map<String, String> params) {
        return ApiManager.gitApiService().getKpMember(params).compose(RxSchedulers.<BuyerList>ioMain());
    }
}
