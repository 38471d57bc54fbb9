/*
 * Model for the system notice list: sysList forwards the request parameters to the API's
 * system-message listing call and applies the shared scheduler transformer before returning the
 * Observable.
 */
package com.lanvano.seller.ui.message.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.SysListEntity;
import com.lanvano.seller.ui.message.contract.SysListContract;

import java.util.Map;

public class MsgNoticeModel implements SysListContract.SysListModel {

	@Override
	public Observable<SysListEntity> sysList(Map<String, String> params) {
		return ApiManager.gitApiService().listSysMsgs(params)
				.compose(RxSchedulers.applySchedulers());
	}

}
