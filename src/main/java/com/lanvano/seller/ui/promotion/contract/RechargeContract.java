/*
 * Sends a recharge request through a view with no callbacks. The model's recharge and the
 * presenter's recharge2 both take a leading string, named type and url respectively, before the
 * string parameter map. The model call emits BaseSuccess.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface RechargeContract {
    interface RechargeView extends BaseView {

    }

    interface RechargeModel2 extends BaseModel {
        Observable<BaseSuccess> recharge(String type, Map<String, String> params);
    }

    abstract class RechargePresenter extends BasePresenter<RechargeView, RechargeModel2> {
        public abstract void recharge2(String url, Map<String, String> map);
    }
}
