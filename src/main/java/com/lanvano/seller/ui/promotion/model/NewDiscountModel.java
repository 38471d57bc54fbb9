/*
 * Creates or edits a discount through two API calls that both return a BaseSuccess. Each call
 * passes the caller's map unchanged and is composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.promotion.contract.DiscountEditContract;

import java.util.Map;

public class NewDiscountModel implements DiscountEditContract.DiscountEditModel {
	/**
	 * Creation uses saveXianshi.
	 */
	@Override
	public Observable<BaseSuccess> newDiscount(Map<String, String> params) {
		return ApiManager.gitApiService().saveXianshi(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Editing uses editXianshiSave.
	 */
	@Override
	public Observable<BaseSuccess> editDiscount(Map<String, String> params) {
		return ApiManager.gitApiService().editXianshiSave(params).compose(RxSchedulers.applySchedulers());
	}
}
