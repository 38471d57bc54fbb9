/*
 * Declares the types for a list of consultations with a drop action: the model returns the list
 * and the drop result as Observables built from string parameters, and the view gets the list
 * entity or an argument-free drop notice. The presenter binds both through BasePresenter.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConsultListEntity;

import java.util.Map;

public interface ConsultListContract {

    interface Model extends BaseModel {

        Observable<ConsultListEntity> consultList(Map<String, String> params);

        Observable<BaseSuccess> dropConsult(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void showConsultList(ConsultListEntity entity);
        void onDropSuccess();

    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadConsultList(Map<String, String> params);
        public abstract void dropConsult(Map<String, String> params);
    }

}
