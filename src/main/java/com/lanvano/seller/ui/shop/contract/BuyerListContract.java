/*
 * Binds the model, view and presenter for the buyer list: one map-taking fetch and one callback
 * for its result.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BuyerList;

import java.util.Map;

public interface BuyerListContract {

    interface Model extends BaseModel {
        /**
         * kpMember yields the BuyerList type that showBuyerList takes.
         */
        Observable<BuyerList> kpMember(Map<String, String> params);
    }

    interface View extends BaseView {
        void showBuyerList(BuyerList result);
    }
    abstract class Presenter extends BasePresenter<View,Model> {}
}
