/*
 * Binds the model, view and presenter for the red packet log: a single fetch, its display callback
 * and one Presenter entry point.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.RedpackLogEntity;

import java.util.Map;

public interface RedpackLogContract {

    interface Model extends BaseModel {
        Observable<RedpackLogEntity> redpackLog(Map<String, String> params);
    }

    interface View extends BaseView {
        void showRedpackLog(RedpackLogEntity result);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        /**
         * The map is the request; this contract adds no paging fields of its own.
         */
        public abstract void loadRedpackLog(Map<String, String> map);
    }
}
