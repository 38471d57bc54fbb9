/*
 * Lists goods for a new package by passing the caller's map unchanged to addBundlingGoods,
 * composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.PackageNewGoods;
import com.lanvano.seller.ui.promotion.contract.PackageNewGoodsContract;

import java.util.Map;

public class NewPackageGoodsModel implements PackageNewGoodsContract.PackageNewGoodsModel {
	@Override
	public Observable<PackageNewGoods> getStoreGoods(Map<String, String> params) {
		return ApiManager.gitApiService().addBundlingGoods(params).compose(RxSchedulers.applySchedulers());
	}
}
