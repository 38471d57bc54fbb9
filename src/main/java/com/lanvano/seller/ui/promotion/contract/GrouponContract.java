/*
 * Feeds a Groupon list screen from two model reads and no write. The list fetch takes a string
 * parameter map and emits Groupon, the state fetch takes no arguments and emits GrouponState, and
 * each result has its own show method on the view.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.Groupon;
import com.lanvano.seller.bean.GrouponState;

import java.util.Map;

public interface GrouponContract {
    interface GrouponView extends BaseView {
        void showGrouponList(Groupon bean);

        void showGrouponState(GrouponState bean);
    }

    interface GrouponModel2 extends BaseModel {
        Observable<Groupon> getGrouponList(Map<String, String> params);

        Observable<GrouponState> getGrouponState();
    }

    abstract class GrouponPresenter extends BasePresenter<GrouponView, GrouponModel2> {
        public abstract void loadGrouponList(Map<String, String> map);
        public abstract void loadGrouponState();
    }
}
