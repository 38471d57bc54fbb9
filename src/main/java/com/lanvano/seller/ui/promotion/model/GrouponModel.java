/*
 * Backs the groupon list with two API calls. The list call passes the caller's map unchanged to
 * listGroupbuys, while the state call sends only the session key. Both are composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.Groupon;
import com.lanvano.seller.bean.GrouponState;
import com.lanvano.seller.ui.promotion.contract.GrouponContract;

import java.util.Map;

public class GrouponModel implements GrouponContract.GrouponModel2 {
	@Override
	public Observable<Groupon> getGrouponList(Map<String, String> params) {
		return ApiManager.gitApiService().listGroupbuys(params).compose(RxSchedulers.applySchedulers());
	}

	/**
	 * Takes no parameters; the only argument sent is the key held by UserSession.
	 */
	@Override
	public Observable<GrouponState> getGrouponState() {
		return ApiManager.gitApiService().getGroupbuyStateInfo(UserSession.getInstance().getKey()).compose(RxSchedulers
				.applySchedulers());
	}
}
