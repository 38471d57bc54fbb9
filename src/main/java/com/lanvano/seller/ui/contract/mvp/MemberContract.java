/*
 * Declares the view, model and presenter for buyer lists, either current or historical. Both model
 * calls take a string map and return BuyerList, and the view declares one method, showMemberList,
 * for that type.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BuyerList;

import java.util.Map;

import rx.Observable;

public interface MemberContract {
    interface MemberView extends BaseView {
        void showMemberList(BuyerList data);

    }

    interface MemberModel extends BaseModel {
        Observable<BuyerList> getMemberList(Map<String, String> key);

        Observable<BuyerList> getHistoryMember(Map<String, String> key);
    }
    abstract class MemberPresenter extends BasePresenter<MemberView, MemberModel> {
        public abstract void loadHistoryMembers(Map<String, String> params);

        public abstract void loadMembers(Map<String, String> params);
    }
}
