/*
 * Binds the model, view and presenter for the car list with its add, edit and delete. The Model's
 * one fetch yields a CarIndexEntity for showCarIndex. Its three writes yield only BaseSuccess, and
 * the View's three matching callbacks take no arguments.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CarIndexEntity;

import java.util.Map;

public interface CarContract {

    interface Model extends BaseModel {
        /**
         * carIndx is spelled this way in the interface; implementations must match it exactly.
         */
        Observable<CarIndexEntity> carIndx(Map<String, String> params);
        Observable<BaseSuccess> carDel(Map<String, String> params);
        Observable<BaseSuccess> carAddSave(Map<String, String> params);
        /**
         * carDel reports through onCarDeleted, carEditSave through onCarEdited and carAddSave
         * through onCarAdded: the callbacks whose toasts tell of those jobs.
         */
        Observable<BaseSuccess> carEditSave(Map<String, String> params);
    }

    interface View extends BaseView {
        void showCarIndex(CarIndexEntity result);
        void onCarEdited();
        void onCarDeleted();
        void onCarAdded();
    }
    /**
     * Unlike the Model, the Presenter exposes one abstract method for each of the four jobs. Each
     * takes a raw string map, so the callers choose the request fields.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void loadCars(Map<String, String> map);
        public abstract void deleteCar(Map<String, String> map);
        public abstract void editCar(Map<String, String> map);
        public abstract void addCar(Map<String, String> map);
    }
}
