/*
 * Declares one write, the explain save: the model turns string parameters into an Observable of
 * BaseSuccess, the view gets an argument-free notice on success, and the presenter, bound to both
 * through BasePresenter, starts it.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface ExplainContract {

    interface Model extends BaseModel {
        Observable<BaseSuccess> explainSave(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void onExplainSaved();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void saveExplain(Map<String, String> params);
    }

}
