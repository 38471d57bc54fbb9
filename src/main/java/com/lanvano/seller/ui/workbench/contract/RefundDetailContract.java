/*
 * Declares the types for a refund detail: the model loads it as RefundBefDtEntity and saves an
 * edit with a BaseSuccess reply, both as Observables from string parameters. The view shows the
 * loaded entity or is told, without an argument, that the edit was saved.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.RefundBefDtEntity;

import java.util.Map;

public interface RefundDetailContract {

    interface Model extends BaseModel {
        Observable<RefundBefDtEntity> refundView(Map<String, String> params);

        Observable<BaseSuccess> refundEdit(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showRefundDetail(RefundBefDtEntity entity);
        void onRefundEdited();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadRefundView(Map<String, String> params);
        public abstract void saveRefundEdit(Map<String, String> params);
    }

}
