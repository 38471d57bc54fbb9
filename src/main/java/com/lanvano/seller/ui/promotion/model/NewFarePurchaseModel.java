/*
 * Backs the fare-purchase form with three API calls: creating, reading existing data, and saving
 * edits. Each call passes the caller's map unchanged and is composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.FarePurchaseInfo;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseInfoContract;

import java.util.Map;

public class NewFarePurchaseModel implements FarePurchaseInfoContract.FarePurchaseInfoModel {

	@Override
	public Observable<BaseSuccess> newCouInfo(Map<String, String> params) {
		return ApiManager.gitApiService().addFarePurchaseSave(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Reads the existing data through editFarePurchase and returns a FarePurchaseInfo, not a
	 * BaseSuccess.
	 */
	@Override
	public Observable<FarePurchaseInfo> getCouInfo(Map<String, String> params) {
		return ApiManager.gitApiService().editFarePurchase(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Saves edits through saveFarePurchaseEdit.
	 */
	@Override
	public Observable<BaseSuccess> editCouInfo(Map<String, String> params) {
		return ApiManager.gitApiService().saveFarePurchaseEdit(params).compose(RxSchedulers.applySchedulers());
	}
}
