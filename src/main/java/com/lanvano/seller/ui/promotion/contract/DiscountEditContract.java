/*
 * Ties together the view, model and presenter for creating and editing a discount. Both model
 * calls take a string parameter map and emit BaseSuccess, and the presenter's two void methods
 * take the same map type.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.Map;

public interface DiscountEditContract {
    /**
     * The view declares no callbacks, so neither write result has a show method here.
     */
    interface DiscountEditView extends BaseView {

    }

    interface DiscountEditModel extends BaseModel {
        Observable<BaseSuccess> editDiscount(Map<String, String> params);

        Observable<BaseSuccess> newDiscount(Map<String, String> params);
    }

    abstract class DiscountEditPresenter extends BasePresenter<DiscountEditView, DiscountEditModel> {
        public abstract void addDiscount(Map<String, String> map);
        public abstract void editDiscount2(Map<String, String> map);
    }
}
