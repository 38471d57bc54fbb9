/*
 * Declares one read, loading a list of complaints: the model turns string parameters into an
 * Observable of ComplainListEntity, the view shows that entity, and the presenter, bound to both
 * through BasePresenter, starts the load.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.ComplainListEntity;

import java.util.Map;

public interface ComplainListContract {

    interface Model extends BaseModel {

        Observable<ComplainListEntity> complainList(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showComplainList(ComplainListEntity entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadComplainList(Map<String, String> params);
    }

}
