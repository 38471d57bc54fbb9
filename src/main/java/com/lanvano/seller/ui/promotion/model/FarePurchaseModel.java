/*
 * Backs the fare-purchase list with three API calls: listing, reading the state, and deleting. The
 * list and delete calls pass the caller's map unchanged, while the state call sends only the
 * session key. Each call is composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.FarePurchase;
import com.lanvano.seller.bean.FarePurchaseState;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseContract;

import java.util.Map;

public class FarePurchaseModel implements FarePurchaseContract.FarePurchaseModel2 {

	@Override
	public Observable<FarePurchase> getFarePurchaseList(Map<String, String> params) {
		return ApiManager.gitApiService().listFarePurchases(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Takes no parameters; the only argument is the key held by UserSession.
	 */
	@Override
	public Observable<FarePurchaseState> getFarePurchaseState() {
		return ApiManager.gitApiService().getFarePurchaseState(UserSession.getInstance().getKey()).compose(RxSchedulers
				.applySchedulers());
	}

	/**
	 * Deletes through deleteFarePurchase and returns a BaseSuccess.
	 */
	@Override
	public Observable<BaseSuccess> delFarePurchase(Map<String, String> params) {
		return ApiManager.gitApiService().deleteFarePurchase(params).compose(RxSchedulers.applySchedulers());
	}
}
