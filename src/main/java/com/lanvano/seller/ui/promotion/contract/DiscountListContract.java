/*
 * Defines a discount list screen with three model calls. The list fetch and the delete take string
 * parameter maps, and the state fetch takes no arguments. They emit Discount, BaseSuccess and
 * DiscountState respectively.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Discount;
import com.lanvano.seller.bean.DiscountState;

import java.util.Map;

public interface DiscountListContract {
    interface DiscountListView extends BaseView {
        void showDiscountList(Discount bean);
        void showDiscountState(DiscountState bean);
    }

    interface DiscountListModel extends BaseModel {
        Observable<Discount> getDiscountList(Map<String, String> params);

        Observable<DiscountState> getDiscountState();

        Observable<BaseSuccess> delDiscount(Map<String, String> params);
    }

    /**
     * Every presenter method returns void, so the two reads come back only through
     * showDiscountList and showDiscountState. No view method takes the BaseSuccess emitted by the
     * delete.
     */
    abstract class DiscountListPresenter extends BasePresenter<DiscountListView, DiscountListModel> {
        public abstract void loadDiscountList(Map<String, String> map);
        public abstract void loadDiscountState();
        public abstract void deleteDiscount(Map<String, String> map);
    }
}
