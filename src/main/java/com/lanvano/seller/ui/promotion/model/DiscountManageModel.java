/*
 * Supports discount management with two API calls, reading the discount's data and saving goods.
 * Each call passes the caller's parameter map unchanged and is composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DiscountManage;
import com.lanvano.seller.ui.promotion.contract.DiscountManageContract;

import java.util.Map;

public class DiscountManageModel implements DiscountManageContract.DiscountManageModel2 {

	/**
	 * Reads through manageXianshi.
	 */
	@Override
	public Observable<DiscountManage> discountInfo(Map<String, String> params) {
		return ApiManager.gitApiService().manageXianshi(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Saves through addXianshiGoods, which answers with a BaseSuccess.
	 */
	@Override
	public Observable<BaseSuccess> manageDiscount(Map<String, String> params) {
		return ApiManager.gitApiService().addXianshiGoods(params).compose(RxSchedulers.applySchedulers());
	}
}
