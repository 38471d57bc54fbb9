/*
 * Binds the model, view and presenter for the salesperson list with add, edit and delete. The
 * fetch yields a SalesManIndexEntity for showSalesManIndex. The three writes yield only
 * BaseSuccess, next to three no-argument View callbacks.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SalesManIndexEntity;

import java.util.Map;

public interface SalesManContract {

    interface Model extends BaseModel {
        Observable<SalesManIndexEntity> salesManIndex(Map<String, String> params);
        Observable<BaseSuccess> salesManDel(Map<String, String> params);
        Observable<BaseSuccess> salesManAddSave(Map<String, String> params);
        /**
         * Delete reports through onSalesManDeleted (which removes the row), edit through
         * onSalesManEdited and add through onSalesManAdded: the callbacks that do those jobs.
         */
        Observable<BaseSuccess> salesManEditSave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showSalesManIndex(SalesManIndexEntity result);
        /**
         * None of these callbacks carries data, so the View must already track which entry an
         * edit, delete or add concerned.
         */
        void onSalesManEdited();
        void onSalesManDeleted();
        void onSalesManAdded();
    }
    /**
     * One abstract method for each Model call. Each takes a raw string map, so the caller supplies
     * every request field, including whatever identifies the salesperson for edit and delete.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void loadSalesMen(Map<String, String> map);
        public abstract void deleteSalesMan(Map<String, String> map);
        public abstract void editSalesMan(Map<String, String> map);
        public abstract void addSalesMan(Map<String, String> map);
    }
}
