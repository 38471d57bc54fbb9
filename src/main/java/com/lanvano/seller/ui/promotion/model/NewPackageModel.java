/*
 * Backs the package form with four API calls. These read an existing package, read data for adding
 * goods, create a package, and save it again. The add-goods call sends only the session key, while
 * the others pass the caller's map unchanged. Each call is composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.AddGoodsInfo;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.PackageDetails;
import com.lanvano.seller.ui.promotion.contract.PackageContract;

import java.util.Map;

import retrofit2.http.FieldMap;

public class NewPackageModel implements PackageContract.PackageModel2 {

	/**
	 * Reads package details through editBundling.
	 */
	@Override
	public Observable<PackageDetails> packageInfo(Map<String, String> params) {
		return ApiManager.gitApiService().editBundling(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Takes no parameters; the only argument sent is the key held by UserSession.
	 */
	@Override
	public Observable<AddGoodsInfo> addGoodsInfo() {
		return ApiManager.gitApiService().getAddGoodsInfo(UserSession.getInstance().getKey()).compose(RxSchedulers
				.applySchedulers());
	}

	/**
	 * Creates through addBundling and returns a BaseSuccess.
	 */
	@Override
	public Observable<BaseSuccess> newPackage(@FieldMap Map<String, String> params) {
		return ApiManager.gitApiService().addBundling(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Editing uses addBundlingAgain rather than a separate edit call.
	 */
	@Override
	public Observable<BaseSuccess> editPackage(@FieldMap Map<String, String> params) {
		return ApiManager.gitApiService().addBundlingAgain(params).compose(RxSchedulers.applySchedulers());
	}
}
