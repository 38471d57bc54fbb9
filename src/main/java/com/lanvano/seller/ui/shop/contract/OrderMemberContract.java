/*
 * Binds the model, view and presenter for the order member list: one fetch, one callback and one
 * Presenter entry point.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.GetOrderMemberEntity;

import java.util.Map;

public interface OrderMemberContract {
    interface Model extends BaseModel {
        Observable<GetOrderMemberEntity> getOrdermemberList(Map<String,String> params);
    }
    interface View extends BaseView {
        void showOrderMembers(GetOrderMemberEntity result);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        /**
         * Takes the same kind of string map as getOrdermemberList, so the caller builds the
         * request fields.
         */
        public abstract void loadOrderMembers(Map<String, String> map);
    }
}
