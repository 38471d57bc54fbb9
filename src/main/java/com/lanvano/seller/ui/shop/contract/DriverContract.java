/*
 * Binds the model, view and presenter for the driver list with add, edit and delete. The fetch
 * yields a DriverEntity for showDriver. The three writes yield only BaseSuccess, next to three
 * no-argument View callbacks.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DriverEntity;

import java.util.Map;

public interface DriverContract {

    interface Model extends BaseModel {
        Observable<DriverEntity> driverIndex(Map<String, String> params);
        Observable<BaseSuccess> driverDel(Map<String, String> params);
        Observable<BaseSuccess> driverAddSave(Map<String, String> params);
        /**
         * Edit reports through onDriverEdited and add through onDriverAdded.
         */
        Observable<BaseSuccess> driverEditSave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showDriver(DriverEntity result);
        /**
         * onDriverDeleted, like the two callbacks below it, carries no data, so the View must
         * already know which row the call concerned.
         */
        void onDriverDeleted();
        void onDriverEdited();
        void onDriverAdded();
    }
    /**
     * Declares no abstract methods, unlike CarContract's Presenter, so each job's entry point is
     * left to the subclass.
     */
    abstract class Presenter extends BasePresenter<View,Model> {}
}
