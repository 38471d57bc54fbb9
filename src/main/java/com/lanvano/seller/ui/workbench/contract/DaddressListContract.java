/*
 * Declares the types for a list of addresses plus saving a send address: both model calls take
 * string parameters and return Observables, the list as DaddressListEntity and the save as
 * BaseSuccess. The view shows the list, and for a save it is handed the BaseSuccess itself rather
 * than a bare notice.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DaddressListEntity;

import java.util.Map;

public interface DaddressListContract {

    interface Model extends BaseModel {

        Observable<DaddressListEntity> daddressList(Map<String, String> params);

        Observable<BaseSuccess> sendAddressSave(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void showDaddressList(DaddressListEntity entity);

        void onSendAddressSaved(BaseSuccess baseSuccess);
    }


    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadDeliveryAddress(Map<String, String> params);
        public abstract void saveSendAddress(Map<String, String> params);
    }
}
