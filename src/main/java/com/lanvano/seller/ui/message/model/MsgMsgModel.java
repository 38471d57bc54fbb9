package com.lanvano.seller.ui.message.model;

import c.c_2;

import com.android.common.reactive.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MsgListEntity;
import com.lanvano.seller.ui.message.contract.MsgListContract;

import java.util.Map;

/**
 * Message-list model. Each call passes params to the API service unchanged and attaches the shared
 * scheduler transformer, and nothing is checked here.
 */
public class MsgMsgModel implements MsgListContract.MsgListModel {

	@Override
	public c_2<MsgListEntity> msgList(Map<String, String> params) {
		return ApiManager.gitApiService().msgList(params)
				.a(RxSchedulers.applySchedulers());
	}

	@Override
	public c_2<BaseSuccess> markAsRead(Map<String, String> params) {
		return ApiManager.gitApiService().markAsRead(params)
				.a(RxSchedulers.applySchedulers());
	}

	@Override
	public c_2<BaseSuccess> delMsg(Map<String, String> params) {
		return ApiManager.gitApiService().delMsg(params)
				.a(RxSchedulers.applySchedulers());
	}

}
