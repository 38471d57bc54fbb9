/*
 * Declares the model and view for a return detail: the model loads it as ReturnBefDtEntity and
 * saves an edit with a BaseSuccess reply, both Observables from string parameters, and the view
 * shows the entity or is told the edit was saved.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReturnBefDtEntity;

import java.util.Map;

public interface ReturnDetailContract {

    interface Model extends BaseModel {
        Observable<ReturnBefDtEntity> returnView(Map<String, String> params);

        Observable<BaseSuccess> returnEdit(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void showReturnDetail(ReturnBefDtEntity entity);

        void onReturnEdited();
    }


    abstract class Presenter extends BasePresenter<View2, Model> {
    }

}
