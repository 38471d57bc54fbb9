/*
 * Declares the model and view for a refund list: the model turns string parameters into an
 * Observable of RefundBeforeEntity, which the view shows; the presenter is bound to both through
 * BasePresenter.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.RefundBeforeEntity;

import java.util.Map;

public interface RefundListContract {

    interface Model extends BaseModel {

        Observable<RefundBeforeEntity> refundList(Map<String, String> params);

    }

    interface View2 extends BaseView {
        void showRefundList(RefundBeforeEntity entity);

    }

    abstract class Presenter extends BasePresenter<View2, Model> {
    }

}
