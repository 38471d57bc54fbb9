/*
 * Backs the discount list with three API calls: listing discounts, reading the discount state, and
 * deleting a discount. The list and delete calls pass the caller's map unchanged, while the state
 * call takes its only argument from the session. Each call is composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Discount;
import com.lanvano.seller.bean.DiscountState;
import com.lanvano.seller.ui.promotion.contract.DiscountListContract;

import java.util.Map;

public class DiscountModel implements DiscountListContract.DiscountListModel {

	@Override
	public Observable<Discount> getDiscountList(Map<String, String> params) {
		return ApiManager.gitApiService().listXianshi(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Takes no parameters; the only argument sent is the key held by UserSession.
	 */
	@Override
	public Observable<DiscountState> getDiscountState() {
		return ApiManager.gitApiService().getDiscountState(UserSession.getInstance().getKey()).compose(RxSchedulers
				.applySchedulers());
	}

	/**
	 * Deletes through deleteXianshi and returns a BaseSuccess.
	 */
	@Override
	public Observable<BaseSuccess> delDiscount(Map<String, String> params) {
		return ApiManager.gitApiService().deleteXianshi(params).compose(RxSchedulers.applySchedulers());
	}
}
