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
        /**
         * Delete, add and edit each report through their own View callback.
         */
        Observable<BaseSuccess> salesManDel(Map<String, String> params);
        Observable<BaseSuccess> salesManAddSave(Map<String, String> params);
        /**
         * Unlike DriverContract, add and edit have separate callbacks, onSalesManSaved and
         * onSalesManEdited.
         */
        Observable<BaseSuccess> salesManEditSave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showSalesManIndex(SalesManIndexEntity result);
        void onSalesManDeleted();
        void onSalesManSaved();
        void onSalesManEdited();
    }
    abstract class Presenter extends BasePresenter<View,Model> {}
}
