/*
 * Binds the model, view and presenter for one red packet's details: a single fetch, its display
 * callback and one Presenter entry point.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.RedpackDetailEntity;

import java.util.Map;

public interface RedpackDetailContract {

    interface Model extends BaseModel {
        Observable<RedpackDetailEntity> redpackDetail(Map<String, String> params);
    }

    interface View extends BaseView {
        void showRedpackDetail(RedpackDetailEntity result);
    }
    abstract class Presenter extends BasePresenter<View,Model> {
        /**
         * Takes a raw string map. Which packet is loaded depends only on the fields the caller
         * puts in it.
         */
        public abstract void loadRedpackDetail(Map<String, String> map);
    }
}
