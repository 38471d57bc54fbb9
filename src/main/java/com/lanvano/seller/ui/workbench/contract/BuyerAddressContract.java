/*
 * Declares one write, saving a buyer address from string parameters: the model returns it as an
 * Observable of BaseSuccess, the view is handed that BaseSuccess itself, and the presenter binds
 * both through BasePresenter.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface BuyerAddressContract {

    interface Model extends BaseModel {

        Observable<BaseSuccess> buyerAddressSave(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void onBuyerAddressSaved(BaseSuccess baseSuccess);
    }


    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void saveBuyerAddress(Map<String, String> params);
    }
}
