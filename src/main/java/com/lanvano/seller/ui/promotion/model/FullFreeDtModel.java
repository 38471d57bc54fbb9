/*
 * Backs the mansong detail screen with two API calls, one reading the detail and one deleting it.
 * Each call passes the caller's map unchanged and is composed with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MansongDetailEntity;
import com.lanvano.seller.ui.promotion.contract.MansongDetailContract;

import java.util.Map;

public class FullFreeDtModel implements MansongDetailContract.MansongDetailModel {
	@Override
	public Observable<MansongDetailEntity> mansongDetail(Map<String, String> map) {
		return ApiManager.gitApiService().getMansongDetail(map).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Deletes through deleteMansong and returns a BaseSuccess.
	 */
	@Override
	public Observable<BaseSuccess> mansongDel(Map<String, String> map) {
		return ApiManager.gitApiService().deleteMansong(map).compose(RxSchedulers.applySchedulers());
	}
}
