/*
 * Loads and saves one discount's management data. discountInfo emits a DiscountManage, which
 * showDiscountManage receives, while manageDiscount emits BaseSuccess. Both model calls take a
 * string parameter map, as do the presenter's two void methods.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DiscountManage;

import java.util.Map;

public interface DiscountManageContract {
    interface DiscountManageView extends BaseView {
        void showDiscountManage(DiscountManage bean);
    }

    interface DiscountManageModel2 extends BaseModel {
        Observable<BaseSuccess> manageDiscount(Map<String, String> params);

        Observable<DiscountManage> discountInfo(Map<String, String> params);
    }

    abstract class DiscountManagePresenter extends BasePresenter<DiscountManageView, DiscountManageModel2> {
        public abstract void loadDiscountInfo(Map<String, String> map);
        public abstract void saveDiscount(Map<String, String> map);
    }
}
