package com.lanvano.seller.ui.promotion.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.PackageNewGoods;
import com.lanvano.seller.ui.promotion.contract.PackageNewGoodsContract;

import java.util.Map;

/**
 * Store goods for packages. The caller's params are passed through unchanged.
 */
public class NewPackageGoodsModel implements PackageNewGoodsContract.PackageNewGoodsModel {
	@Override
	public c_2<PackageNewGoods> getStoreGoods(Map<String, String> params) {
		return ApiManager.gitApiService().getPackageStoreGoods(params).a(RxSchedulers.applySchedulers());
	}
}
