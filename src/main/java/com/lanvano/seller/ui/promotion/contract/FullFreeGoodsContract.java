/*
 * Loads store goods into a FullFreeGoods bean: getStoreGoods takes a string parameter map and
 * emits the bean. Because loadStoreGoods returns void, showFullFreeGoods is the only way the
 * result reaches the view.
 */
package com.lanvano.seller.ui.promotion.contract;

import rx.Observable;

import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.FullFreeGoods;

import java.util.Map;

public interface FullFreeGoodsContract {
    interface FullFreeGoodsView extends BaseView {
        void showFullFreeGoods(FullFreeGoods bean);
    }

    interface FullFreeGoodsModel2 extends BaseModel {
        Observable<FullFreeGoods> getStoreGoods(Map<String, String> params);
    }

    abstract class FullFreeGoodsPresenter extends BasePresenter<FullFreeGoodsView, FullFreeGoodsModel2> {
        public abstract void loadStoreGoods(Map<String, String> map);
    }
}
