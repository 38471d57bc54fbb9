/*
 * Declares the presenter, view and model roles for GroupBuyItem and InquiryClass data.
 * loadGroupBuy pairs with getGroupBuy and showGroupBuy, and loadSort pairs with getSort and
 * showSort. Each request is described by a string parameter map.
 */
package com.lanvano.seller.ui.gather.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.GroupBuyItem;
import com.lanvano.seller.bean.InquiryClass;

import java.util.Map;

import rx.Observable;

public interface GroupBuyContract {

    abstract class GroupBuyPresenter extends BasePresenter<GroupBuyView, GroupBuyListModel> {
        public abstract void loadGroupBuy(Map<String, String> map);
        public abstract void loadSort(Map<String, String> map);
    }

    interface GroupBuyView extends BaseView {

        void showGroupBuy(GroupBuyItem data);

        void showSort(InquiryClass data);
    }

    interface GroupBuyListModel extends BaseModel {

        Observable<GroupBuyItem> getGroupBuy(Map<String, String> params);

        Observable<InquiryClass> getSort(Map<String, String> params);
    }
}
