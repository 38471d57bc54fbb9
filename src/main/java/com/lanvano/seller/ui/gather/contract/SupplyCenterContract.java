/*
 * Declares the presenter, view and model roles for SupplyCenterEntity data. The presenter's
 * loadSupplyCenter takes a string parameter map, and the model's supplyCenter returns an
 * Observable of the entity. The view displays that entity through showSupplyCenter.
 */
package com.lanvano.seller.ui.gather.contract;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.SupplyCenterEntity;

import java.util.Map;

import rx.Observable;

/**
 * @desction:供货中心
 */

public interface SupplyCenterContract {

    abstract class SupplyCenterPresenter extends BasePresenter<SupplyCenterView, SupplyCenterModel> {
        public abstract void loadSupplyCenter(Map<String, String> map);
    }

    interface SupplyCenterView extends BaseView {

        void showSupplyCenter(SupplyCenterEntity data);
    }

    interface SupplyCenterModel extends BaseModel {

        Observable<SupplyCenterEntity> supplyCenter(Map<String, String> params);
    }
}
