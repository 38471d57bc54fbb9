/*
 * Declares the types for delivery extra templates: the model loads them as DeliverExtraTempEntity
 * and deletes one with a BaseSuccess reply, each as an Observable from string parameters. The view
 * shows the loaded entity or is told, with no argument, that a delete went through; the presenter
 * binds both.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliverExtraTempEntity;

import java.util.Map;

public interface DeliverExtraTempContract {

    interface Model extends BaseModel {
        Observable<DeliverExtraTempEntity> getDeliverExtraTemp(Map<String, String> params);

        Observable<BaseSuccess> delDeliverExtraTemp(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showDeliverExtraTemp(DeliverExtraTempEntity entity);
        void onDeliverTempDeleted();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadDeliverExtraTemp(Map<String, String> options);
        public abstract void deleteDeliverExtraTemp(Map<String, String> options);
    }

}
