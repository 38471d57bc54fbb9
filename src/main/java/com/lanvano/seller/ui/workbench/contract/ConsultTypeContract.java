/*
 * Declares one read, loading consult types: the model turns string parameters into an Observable
 * of GetConsultTypeEntity, the view shows that entity, and the presenter, bound to both through
 * BasePresenter, starts the request.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.GetConsultTypeEntity;

import java.util.Map;

public interface ConsultTypeContract {

    interface Model extends BaseModel {

        Observable<GetConsultTypeEntity> getConsultType(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void showConsultType(GetConsultTypeEntity entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadConsultType(Map<String, String> params);
    }

}
