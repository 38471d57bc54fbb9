/*
 * Fills one FarePurchaseGoods bean from either of two model calls, getStoreGoods and
 * getTractGoods. Each takes a string parameter map, and the presenter exposes a void loader for
 * each.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.FarePurchaseGoods;

import java.util.Map;

public interface FarePurchaseGoodsContract {
    interface FarePurchaseGoodsView extends BaseView {
        /**
         * This one callback serves both loads, since both emit the same bean type. The bean alone
         * does not show which call produced it.
         */
        void showFarePurchaseGoods(FarePurchaseGoods bean);
    }

    interface FarePurchaseGoodsModel2 extends BaseModel {
        Observable<FarePurchaseGoods> getStoreGoods(Map<String, String> params);
        Observable<FarePurchaseGoods> getTractGoods(Map<String, String> params);
    }

    abstract class FarePurchaseGoodsPresenter extends BasePresenter<FarePurchaseGoodsView, FarePurchaseGoodsModel2> {
        public abstract void loadStoreGoods(Map<String, String> map);
        public abstract void loadTractGoods(Map<String, String> map);
    }
}
