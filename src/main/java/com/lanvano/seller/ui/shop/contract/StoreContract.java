/*
 * Binds the model, view and presenter for the store page. Two independent fetches, one for the
 * store's info and one for its recommended goods, each have their own display callback.
 */
package com.lanvano.seller.ui.shop.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.StoreGoodsEntity;
import com.lanvano.seller.bean.StoreInfoEntity;

import java.util.Map;

public interface StoreContract {

    interface Model extends BaseModel {
        Observable<StoreInfoEntity> storeInfo(Map<String, String> params);
        Observable<StoreGoodsEntity> recGoodsList(Map<String, String> params);
    }

    interface View extends BaseView {
        void showStoreInfo(StoreInfoEntity result);
        void showStoreGoods(StoreGoodsEntity result);
    }
    /**
     * The two loads are separate entry points, so each can run or refresh on its own; no order
     * between them is declared.
     */
    abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void loadStoreInfo(Map<String, String> map);
        public abstract void loadRecGoods(Map<String, String> map);
    }
}
