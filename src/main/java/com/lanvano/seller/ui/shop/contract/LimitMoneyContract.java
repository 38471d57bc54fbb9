/*
 * Binds the model, view and presenter for changing an invoice limit. One call yields the
 * LimitMoneyEntity shown by showLimitMoney, and one saves the change.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.LimitMoneyEntity;

import java.util.Map;

public interface LimitMoneyContract {

    interface Model extends BaseModel {
        Observable<LimitMoneyEntity> changeKpLimitMoney(Map<String, String> params);
        /**
         * Yields only BaseSuccess; the matching onLimitMoneySaved takes no arguments.
         */
        Observable<BaseSuccess> kpLimitMoneySave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showLimitMoney(LimitMoneyEntity result);
        void onLimitMoneySaved();
    }
    abstract class Presenter extends BasePresenter<View,Model> {}
}
