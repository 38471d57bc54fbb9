/*
 * Serves search results through two calls: the inquiry list, from the same listInqList endpoint
 * that GroupBuyItemModel uses, and the inquiry classes returned by getSort. Each forwards its map
 * and applies the shared scheduler transform.
 */
package com.lanvano.seller.ui.gather.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GroupBuyItem;
import com.lanvano.seller.bean.InquiryClass;
import com.lanvano.seller.ui.gather.contract.GroupBuyContract;

import java.util.Map;

public class SearchResultModel implements GroupBuyContract.GroupBuyListModel {
    @Override
    public Observable<GroupBuyItem> getGroupBuy(Map<String, String> paramMap) {
        return ApiManager.gitApiService().listInqList(paramMap).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<InquiryClass> getSort(Map<String, String> paramMap) {
        return ApiManager.gitApiService().listInquiryClasses(paramMap).compose(RxSchedulers.applySchedulers());
    }
}
