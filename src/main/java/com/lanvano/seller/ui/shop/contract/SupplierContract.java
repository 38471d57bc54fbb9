package com.lanvano.seller.ui.shop.contract;

import c.c_2;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SupplierEntity;

import java.util.Map;

public interface SupplierContract {

    interface Model extends BaseModel {
        c_2<SupplierEntity> supList(Map<String, String> params);
        c_2<BaseSuccess> supDel(Map<String, String> params);
        /**
         * This contract has no edit-save call, unlike the driver, car and sales-man contracts.
         */
        c_2<BaseSuccess> supAddSave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showSuppliers(SupplierEntity result);
        void onSupplierDeleted();
        void onSupplierSaved();
    }
    abstract class Presenter extends BasePresenter<View,Model> {}
}
