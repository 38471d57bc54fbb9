/*
 * Lists goods for fare-purchase screens through two API calls that both yield FarePurchaseGoods.
 * Each call passes the caller's map unchanged and is composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.FarePurchaseGoods;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseGoodsContract;

import java.util.Map;

public class FarePurchaseGoodsModel implements FarePurchaseGoodsContract.FarePurchaseGoodsModel2 {

	/**
	 * Store goods come from listFarePurchaseSkus.
	 */
	@Override
	public Observable<FarePurchaseGoods> getStoreGoods(Map<String, String> params) {
		return ApiManager.gitApiService().listFarePurchaseSkus(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Uses listFarePurchaseLevelSkus and returns the same result type as getStoreGoods.
	 */
	@Override
	public Observable<FarePurchaseGoods> getTractGoods(Map<String, String> params) {
		return ApiManager.gitApiService().listFarePurchaseLevelSkus(params).compose(RxSchedulers.applySchedulers());
	}
}
