/*
 * Loads store goods into a DiscountManageGoods bean: getStoreGoods takes a string parameter map
 * and emits the bean. Because the presenter's loadStoreGoods returns void, showDiscountGoods is
 * the only way the result reaches the view.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.DiscountManageGoods;

import java.util.Map;

public interface DiscountGoodsContract {
    interface DiscountGoodsView extends BaseView {
        void showDiscountGoods(DiscountManageGoods bean);
    }

    interface DiscountGoodsModel extends BaseModel {
        Observable<DiscountManageGoods> getStoreGoods(Map<String, String> params);
    }

    abstract class DiscountGoodsPresenter extends BasePresenter<DiscountGoodsView, DiscountGoodsModel> {
        public abstract void loadStoreGoods(Map<String, String> map);
    }
}
