/*
 * Lists goods for mansong screens by passing the caller's map unchanged to selectMansongGoods,
 * composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.FullFreeGoods;
import com.lanvano.seller.ui.promotion.contract.FullFreeGoodsContract;

import java.util.Map;

public class FullFreeGoodsModel implements FullFreeGoodsContract.FullFreeGoodsModel2 {
	@Override
	public Observable<FullFreeGoods> getStoreGoods(Map<String, String> params) {
		return ApiManager.gitApiService().selectMansongGoods(params).compose(RxSchedulers.applySchedulers());
	}
}
