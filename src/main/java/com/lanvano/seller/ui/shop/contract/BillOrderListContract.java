/*
 * Binds the model, view and presenter for a list of invoice orders: one map-taking fetch whose
 * BillOrderListEntity matches showBillOrderList.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BillOrderListEntity;

import java.util.Map;

public interface BillOrderListContract {

    interface Model extends BaseModel {
        Observable<BillOrderListEntity> kpOrderList(Map<String, String> params);
    }

    interface View extends BaseView {
        void showBillOrderList(BillOrderListEntity result);
    }
    /**
     * Declares no methods of its own. It only fixes BasePresenter's type parameters to this
     * contract's View and Model.
     */
    abstract class Presenter extends BasePresenter<View,Model> {}
}
