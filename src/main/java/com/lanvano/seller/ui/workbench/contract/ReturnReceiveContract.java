/*
 * Declares the types for receiving a return: the model loads ReturnReceiveEntity and saves the
 * receipt with a BaseSuccess reply, both as Observables from string parameters. The view shows the
 * loaded entity or gets an argument-free notice once the save succeeds; the presenter exposes a
 * load and a save.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReturnReceiveEntity;

import java.util.Map;

public interface ReturnReceiveContract {

    interface Model extends BaseModel {
        Observable<ReturnReceiveEntity> returnReceive(Map<String, String> params);

        Observable<BaseSuccess> receiveSave(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showReturnReceive(ReturnReceiveEntity entity);
        void onReceiveSuccess();
    }


    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadReturnReceive(Map<String, String> params);
        public abstract void saveReceive(Map<String, String> params);
    }

}
