/*
 * Declares the types for departure signing: the model fetches DepartSign and submits a sign with a
 * BaseSuccess reply, both as Observables from string parameters. The view has one callback,
 * showing the fetched DepartSign; the presenter exposes a load and a sign method.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DepartSign;

import java.util.Map;

public interface DepartSignContract {

    interface Model extends BaseModel {
        Observable<DepartSign> getDepart(Map<String, String> params);

        Observable<BaseSuccess> departSign(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showDepartSign(DepartSign entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadDepart(Map<String, String> options);
        public abstract void signDepart(Map<String, String> options);
    }

}
