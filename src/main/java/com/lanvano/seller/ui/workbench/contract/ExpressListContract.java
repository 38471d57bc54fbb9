/*
 * Declares one read, loading the express list: the model turns string parameters into an
 * Observable of ExpressListEntity, the view shows that entity, and the presenter, bound to both
 * through BasePresenter, starts the load.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.ExpressListEntity;

import java.util.Map;

public interface ExpressListContract {

    interface Model extends BaseModel {

        Observable<ExpressListEntity> expressList(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void showExpressList(ExpressListEntity entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadExpressList(Map<String, String> option);
    }

}
