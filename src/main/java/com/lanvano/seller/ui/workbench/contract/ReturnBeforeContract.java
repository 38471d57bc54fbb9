/*
 * Declares one read, the return list: the model turns string parameters into an Observable of
 * ReturnBeforeEntity, the view shows that entity, and the presenter, bound to both through
 * BasePresenter, starts the load.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.ReturnBeforeEntity;

import java.util.Map;

public interface ReturnBeforeContract {

    interface Model extends BaseModel {
        Observable<ReturnBeforeEntity> returnList(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showReturnBefore(ReturnBeforeEntity entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadReturnList(Map<String, String> params);
    }

}
