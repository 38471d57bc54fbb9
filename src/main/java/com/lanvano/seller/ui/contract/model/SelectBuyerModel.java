/*
 * Supplies buyer choices from two sources, the history members and the member list. Both return a
 * BuyerList and both take the caller's map unchanged.
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BuyerList;
import com.lanvano.seller.ui.contract.mvp.MemberContract;

import java.util.Map;

public class SelectBuyerModel implements MemberContract.MemberModel {

    @Override
    public Observable<BuyerList> getHistoryMember(Map<String, String> map) {
        return ApiManager.gitApiService()
                .getHistoryMembers(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BuyerList> getMemberList(Map<String, String> map) {
        // Shares the BuyerList result type with getHistoryMember, so callers can handle both
        // results alike.
        return ApiManager.gitApiService()
                .getMemberList(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
