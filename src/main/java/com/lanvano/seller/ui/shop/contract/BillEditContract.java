/*
 * Binds the model, view and presenter for editing an invoice entry. The Model's four map-taking
 * calls return Observables. The View receives only the two entity results, and Presenter ties
 * BasePresenter to this contract's own View and Model.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BillEditEntity;
import com.lanvano.seller.bean.LimitMoneyEntity;

import java.util.Map;

public interface BillEditContract {

    interface Model extends BaseModel {
        Observable<BillEditEntity> kpEdit(Map<String, String> params);
        /**
         * kpAdd yields a LimitMoneyEntity, not a BillEditEntity; its result matches
         * showBillLimitMoney.
         */
        Observable<LimitMoneyEntity> kpAdd(Map<String, String> params);
        /**
         * The two save calls yield only BaseSuccess, and View declares no callback that takes one.
         */
        Observable<BaseSuccess> kpSave(Map<String, String> params);
        Observable<BaseSuccess> kpEditSave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showBillEdit(BillEditEntity result);
        void showBillLimitMoney(LimitMoneyEntity result);
    }
    abstract class Presenter extends BasePresenter<View,Model> {}
}
