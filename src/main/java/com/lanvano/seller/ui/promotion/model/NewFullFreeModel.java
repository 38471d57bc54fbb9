/*
 * Backs the new mansong form with two API calls. The save call passes the caller's map unchanged,
 * while the info call sends only the session key. Both are composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MansongListInfoEntity;
import com.lanvano.seller.ui.promotion.contract.FullFreeContract;

import java.util.Map;

public class NewFullFreeModel implements FullFreeContract.FullFreeModel2 {

	@Override
	public Observable<BaseSuccess> newFullFree(Map<String, String> params) {
		return ApiManager.gitApiService().saveMansong(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Makes the same getMansongListInfo request as FullFreeModel, with the key held by UserSession
	 * as the only argument.
	 */
	@Override
	public Observable<MansongListInfoEntity> mansongListInfo() {
		return ApiManager.gitApiService().getMansongListInfo(UserSession.getInstance().getKey()).compose(RxSchedulers
				.applySchedulers());
	}
}
