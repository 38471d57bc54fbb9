/*
 * Binds the model, view and presenter for the first step of an approval flow: one fetch for
 * display and one submit.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ShenheStep1Entity;

import java.util.Map;

public interface ShenheStep1Contract {

    interface Model extends BaseModel {
        Observable<ShenheStep1Entity> shenheStep1(Map<String, String> params);
        /**
         * Declared in the step-1 contract even though it is named step 2. It yields only
         * BaseSuccess, and onStep1Submitted takes no arguments.
         */
        Observable<BaseSuccess> shenheStep2(Map<String, String> params);
    }

    interface View extends BaseView {
        void showShenheStep1(ShenheStep1Entity result);
        void onStep1Submitted();
    }
    abstract class Presenter extends BasePresenter<View,Model> {}
}
