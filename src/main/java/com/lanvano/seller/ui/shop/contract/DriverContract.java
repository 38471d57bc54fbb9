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
         * Add and edit both report through onDriverSaved. There is no separate edited callback.
         */
        Observable<BaseSuccess> driverEditSave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showDriver(DriverEntity result);
        void onDriverDeleted();
        void onDriverSaved();
        /**
         * onDriverError takes no arguments, so the View cannot tell which of the three write calls
         * failed.
         */
        void onDriverError();
    }
    abstract class Presenter extends BasePresenter<View,Model> {}
}
