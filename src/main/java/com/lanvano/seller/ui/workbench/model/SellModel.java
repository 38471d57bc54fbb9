/*
 * Manages goods on sale for SellGoodsContract. getOnline lists goods, and the drop, unshow and
 * recommend methods post the params map to dropGoods, hideGoods and editCommend; searchList loads
 * a SearchList. Every call goes to ApiManager.gitApiService() with RxSchedulers.ioMain() composed
 * on, and the class holds no fields.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.android.common.manager.UserSession;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SearchList;
import com.lanvano.seller.bean.SellGoods;
import com.lanvano.seller.ui.workbench.contract.SellGoodsContract;

import java.util.Map;

public class SellModel implements SellGoodsContract.Model {
    @Override
    public Observable<SellGoods> getOnline(Map<String, String> params) {
        return ApiManager.gitApiService().listGoods(params)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> goodsDrop(Map<String, String> params) {
        return ApiManager.gitApiService().dropGoods(params)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> goodsUnshow(Map<String, String> params) {
        return ApiManager.gitApiService().hideGoods(params)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> goodsRecommend(Map<String, String> params) {
        return ApiManager.gitApiService().editCommend(params)
                .compose(RxSchedulers.ioMain());
    }


    /**
     * This method takes no arguments. The key comes from UserSession.getInstance().getKey() each
     * time it is called, so the request uses whatever session is current at that moment.
     */
    @Override
    public Observable<SearchList> searchList() {
        return ApiManager.gitApiService().getSearchList(UserSession.getInstance().getKey())
                .compose(RxSchedulers.ioMain());
    }
}
