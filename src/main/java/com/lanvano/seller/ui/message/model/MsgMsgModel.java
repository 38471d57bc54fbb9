/*
 * Model behind the message list screen: each method passes the caller's parameter map unchanged to
 * one API service call and composes the shared RxSchedulers transformer onto the result. The
 * presenter therefore receives a ready-to-subscribe Observable.
 */
package com.lanvano.seller.ui.message.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MsgListEntity;
import com.lanvano.seller.ui.message.contract.MsgListContract;

import java.util.Map;

public class MsgMsgModel implements MsgListContract.MsgListModel {

	@Override
	public Observable<MsgListEntity> msgList(Map<String, String> params) {
		// Every method here applies applySchedulers in the same way, so all three calls get the
		// same threading.
		return ApiManager.gitApiService().listMsgs(params)
				.compose(RxSchedulers.applySchedulers());
	}

	@Override
	public Observable<BaseSuccess> markAsRead(Map<String, String> params) {
		return ApiManager.gitApiService().markMsgAsRead(params)
				.compose(RxSchedulers.applySchedulers());
	}

	@Override
	public Observable<BaseSuccess> delMsg(Map<String, String> params) {
		return ApiManager.gitApiService().deleteMsg(params)
				.compose(RxSchedulers.applySchedulers());
	}

}
