/*
 * Binds the model, view and presenter for the supplier list: one fetch shown through
 * showSuppliers, plus delete and add.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SupplierEntity;

import java.util.Map;

public interface SupplierContract {

    interface Model extends BaseModel {
        Observable<SupplierEntity> supList(Map<String, String> params);
        Observable<BaseSuccess> supDel(Map<String, String> params);
        /**
         * Yields only BaseSuccess; the View pairs it with onSupplierSaved, which takes no
         * arguments.
         */
        Observable<BaseSuccess> supAddSave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showSuppliers(SupplierEntity result);
        void onSupplierSaved();
        void onSupplierDeleted();
    }
    /**
     * One abstract method for each Model call. No edit path is declared here, unlike the car and
     * driver contracts.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void loadSuppliers(Map<String, String> map);
        public abstract void deleteSupplier(Map<String, String> map);
        public abstract void addSupplier(Map<String, String> map);
    }
}
