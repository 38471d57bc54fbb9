/*
 * Binds the model, view and presenter for submitting an invoice with a single map-taking call that
 * yields BaseSuccess.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface KpSubmitContract {

    interface Model extends BaseModel {
        Observable<BaseSuccess> kp(Map<String, String> params);
    }

    /**
     * Adds no callbacks to BaseView.
     */
    interface View extends BaseView {
    }
    abstract class Presenter extends BasePresenter<View,Model> {}
}
