/*
 * Submits through KpSubmitContract: kp passes the map unchanged to submitKp and hands back an
 * Observable of BaseSuccess, which this class never subscribes to itself.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.shop.contract.KpSubmitContract;

import java.util.Map;

public class BillInfoModel implements KpSubmitContract.Model {
    @Override
    public Observable<BaseSuccess> kp(Map<String, String> params) {
        return ApiManager.gitApiService().submitKp(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }
}
