/*
 * Declares the types for the goods-on-sale screen: the model loads online goods, runs unshow, drop
 * and recommend writes, and fetches a search list, all as Observables. The view has callbacks for
 * the goods entity, a count by type, the search list and an argument-free update notice; the
 * presenter starts each request.
 */
package com.lanvano.seller.ui.workbench.contract;

import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SearchList;
import com.lanvano.seller.bean.SellGoods;

import java.util.Map;

public interface SellGoodsContract {

    interface Model extends BaseModel {

        Observable<SellGoods> getOnline(Map<String, String> params);

        Observable<BaseSuccess> goodsUnshow(Map<String, String> params);

        Observable<SearchList> searchList();

        Observable<BaseSuccess> goodsDrop(Map<String, String> params);

        Observable<BaseSuccess> goodsRecommend(Map<String, String> params);
    }

    interface View2 extends BaseView {
        void showSellGoods(SellGoods entity);

        void showGoodsCount(int type);

        void showSearchList(SearchList searchList);

        void onGoodsUpdated();
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadOnlineGoods(Map<String, String> params);
        public abstract void dropGoods(Map<String, String> params);
        public abstract void unshowGoods(Map<String, String> params);
        /**
         * Besides the request map, takes a state string and a list position, which no other
         * presenter method here has.
         */
        public abstract void recommendGoods(Map<String, String> params, String state, int position);
        public abstract void loadSearchList();
    }

}
