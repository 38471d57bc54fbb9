/*
 * Backs the mansong list with two API calls. The info call sends only the session key, while the
 * list call passes the caller's map unchanged. Both are composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.MansongListEntity;
import com.lanvano.seller.bean.MansongListInfoEntity;
import com.lanvano.seller.ui.promotion.contract.MansongListContract;

import java.util.Map;

public class FullFreeModel implements MansongListContract.MansongListModel {

	/**
	 * Takes no parameters; the only argument sent is the key held by UserSession.
	 */
	@Override
	public Observable<MansongListInfoEntity> mansongListInfo() {
		return ApiManager.gitApiService().getMansongListInfo(UserSession.getInstance().getKey()).compose(RxSchedulers
				.applySchedulers());
	}

	/**
	 * Lists through listMansong with the caller's paging and filter map.
	 */
	@Override
	public Observable<MansongListEntity> mansongList(Map<String, String> params) {
		return ApiManager.gitApiService().listMansong(params).compose(RxSchedulers.applySchedulers());
	}
}
