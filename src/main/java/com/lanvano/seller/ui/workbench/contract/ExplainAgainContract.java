/*
 * Declares one write, the explain-again save: the model turns string parameters into an Observable
 * of BaseSuccess, the view is told of success without an argument, and the presenter binds both
 * through BasePresenter.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface ExplainAgainContract {

    interface Model extends BaseModel {
        Observable<BaseSuccess> explainAgainSave(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void onExplainAgainSaved();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void saveExplainAgain(Map<String, String> params);
    }

}
