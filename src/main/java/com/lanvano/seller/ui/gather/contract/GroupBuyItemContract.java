/*
 * Declares the presenter, view and model roles for GroupBuyItem data. The presenter's
 * loadGroupBuyItem takes a string parameter map, GroupBuyItemModel2 turns such a map into an
 * Observable of GroupBuyItem, and the view receives it through showGroupBuyItem.
 */
package com.lanvano.seller.ui.gather.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.GroupBuyItem;

import java.util.Map;

import rx.Observable;

/**
 * 团购
 */

public interface GroupBuyItemContract {

    interface GroupBuyItemView extends BaseView {

        void showGroupBuyItem(GroupBuyItem data);
    }

    abstract class GroupBuyItemPresenter extends BasePresenter<GroupBuyItemContract.GroupBuyItemView, GroupBuyItemContract.GroupBuyItemModel2> {
        public abstract void loadGroupBuyItem(Map<String, String> map);
    }


    interface GroupBuyItemModel2 extends BaseModel {

        Observable<GroupBuyItem> getGroupBuyItem(Map<String, String> params);

    }
}
