/*
 * Loads group-buy home data. Unlike the map-based models, it takes no parameters and sends the
 * session key read from UserSession at each call.
 */
package com.lanvano.seller.ui.gather.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.android.common.manager.UserSession;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GroupBuyHome;
import com.lanvano.seller.ui.gather.contract.GroupBuyHomeContract;

public class GroupBuyModel implements GroupBuyHomeContract.GroupBuyHomeModel {
    @Override
    public Observable<GroupBuyHome> getGroupBuyHome() {
        return ApiManager.gitApiService().getGroupBuyHome(UserSession.getInstance().getKey()).compose(RxSchedulers.applySchedulers());
    }
}
