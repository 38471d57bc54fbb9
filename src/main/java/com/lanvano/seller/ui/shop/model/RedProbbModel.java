/*
 * Gets the member list for OrderMemberContract by sending the parameter map to
 * getRedpackOrderMembers and returning an Observable of GetOrderMemberEntity with ioMain composed
 * on.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GetOrderMemberEntity;
import com.lanvano.seller.ui.shop.contract.OrderMemberContract;

import java.util.Map;

public class RedProbbModel implements OrderMemberContract.Model {

    @Override
    public Observable<GetOrderMemberEntity> getOrdermemberList(Map<String, String> params) {
        return ApiManager.gitApiService().getRedpackOrderMembers(params).compose(RxSchedulers.<GetOrderMemberEntity>ioMain());
    }
}
