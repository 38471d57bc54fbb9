/*
 * Declares the view, model and presenter for picking store goods. A string map of query parameters
 * goes to getStoreGoods, which returns a SelectGoods for showStoreGoods.
 */
package com.lanvano.seller.ui.contract.mvp;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.SelectGoods;

import java.util.Map;

import rx.Observable;

public interface StoreGoodsContract {
    interface StoreGoodsView extends BaseView {
        void showStoreGoods(SelectGoods selectGoods);

    }

    interface StoreGoodsModel extends BaseModel {
        Observable<SelectGoods> getStoreGoods(Map<String, String> key);
    }
    abstract class StoreGoodsPresenter extends BasePresenter<StoreGoodsView, StoreGoodsModel> {
        public abstract void loadStoreGoods(Map<String, String> params);
    }
}
