/*
 * Declares one read, the show-modify data: the model turns string parameters into an Observable of
 * ShowModifyEntity, the view shows it through showModify2, and the presenter, bound to both
 * through BasePresenter, starts the load.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.ShowModifyEntity;

import java.util.Map;

public interface ShowModifyContract {

    interface Model extends BaseModel {
        Observable<ShowModifyEntity> showModify(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showModify2(ShowModifyEntity entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadShowModify(Map<String, String> params);
    }

}
