/*
 * Fetches goods for discount management by passing the caller's parameters unchanged to the API
 * service's selectXianshiGoods call, composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.DiscountManageGoods;
import com.lanvano.seller.ui.promotion.contract.DiscountGoodsContract;

import java.util.Map;

public class DiscountManageGoodsModel implements DiscountGoodsContract.DiscountGoodsModel {
	@Override
	public Observable<DiscountManageGoods> getStoreGoods(Map<String, String> params) {
		return ApiManager.gitApiService().selectXianshiGoods(params).compose(RxSchedulers.applySchedulers());
	}
}
