/*
 * Binds the model, view and presenter for creating or updating a red packet. One call yields the
 * RedpackNewEntity shown by showRedpackNew. Save and update yield only BaseSuccess, each next to a
 * no-argument View callback.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.RedpackNewEntity;

import java.util.Map;

public interface RedpackNewContract {

    interface Model extends BaseModel {
        /**
         * The Model splits saving from updating, so the caller must choose the right one for a new
         * or an existing packet.
         */
        Observable<RedpackNewEntity> redpackNew(Map<String, String> params);
        Observable<BaseSuccess> redpackSave(Map<String, String> params);
        Observable<BaseSuccess> redpackUpdate(Map<String, String> params);

    }

    interface View extends BaseView {
        void showRedpackNew(RedpackNewEntity result);
        void onRedpackSaved();
        void onRedpackUpdated();

    }
    abstract class Presenter extends BasePresenter<View,Model> {
        /**
         * Three abstract entry points, one per Model call. The order they are declared in here
         * differs from the Model's.
         */
        public abstract void saveRedpack(Map<String, String> map);
        public abstract void updateRedpack(Map<String, String> map);
        public abstract void newRedpack(Map<String, String> map);
    }
}
