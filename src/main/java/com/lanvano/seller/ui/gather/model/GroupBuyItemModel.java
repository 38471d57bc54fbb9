/*
 * Loads the inquiry list through listInqList, passing the map unchanged and applying the shared
 * scheduler transform; SearchResultModel uses the same endpoint.
 */
package com.lanvano.seller.ui.gather.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GroupBuyItem;
import com.lanvano.seller.ui.gather.contract.GroupBuyItemContract;

import java.util.Map;

public class GroupBuyItemModel implements GroupBuyItemContract.GroupBuyItemModel2 {
    @Override
    public Observable<GroupBuyItem> getGroupBuyItem(Map<String, String> map) {
        return ApiManager.gitApiService().listInqList(map).compose(RxSchedulers.applySchedulers());
    }
}
