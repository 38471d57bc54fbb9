/*
 * Declares one read, loading an evaluation list: the model turns string parameters into an
 * Observable of EvaluateEntity, the view shows that entity, and the presenter, bound to both
 * through BasePresenter, starts the load.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.EvaluateEntity;

import java.util.Map;

public interface EvaluateListContract {

    interface Model extends BaseModel {
        Observable<EvaluateEntity> evaluateList(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showEvaluateList(EvaluateEntity entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadEvaluateList(Map<String, String> params);
    }

}
