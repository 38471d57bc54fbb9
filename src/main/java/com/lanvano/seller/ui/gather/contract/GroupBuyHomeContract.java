/*
 * Declares the presenter, view and model roles behind GroupBuyActivity, which implements the view.
 * loadGroupBuyHome and getGroupBuyHome take no parameters, and the resulting GroupBuyHome reaches
 * the screen through showGroupBuyHome.
 */
package com.lanvano.seller.ui.gather.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.GroupBuyHome;

import rx.Observable;

/**
 * 团购
 */

public interface GroupBuyHomeContract {

    interface GroupBuyHomeView extends BaseView {

        void showGroupBuyHome(GroupBuyHome data);
    }

    abstract class GroupBuyHomePresenter extends BasePresenter<GroupBuyHomeView, GroupBuyHomeModel> {
        public abstract void loadGroupBuyHome();
    }


    interface GroupBuyHomeModel extends BaseModel {

        Observable<GroupBuyHome> getGroupBuyHome();
    }
}
