/*
 * Model for message settings: each of the three calls forwards its parameter map to the matching
 * API service method and applies the shared RxSchedulers transformer. The presenter only
 * subscribes.
 */
package com.lanvano.seller.ui.message.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.MsgSetEditEntity;
import com.lanvano.seller.bean.MsgSetEntity;
import com.lanvano.seller.ui.message.contract.MsgSetContract;

import java.util.Map;

public class MsgSetModel implements MsgSetContract.MsgSetModel2 {

	@Override
	public Observable<MsgSetEntity> msgSetting(Map<String, String> params) {
		return ApiManager.gitApiService().getMsgSetting(params)
				.compose(RxSchedulers.applySchedulers());
	}

	/**
	 * editMsgSetting yields a MsgSetEditEntity payload, while saveMsgSetting yields only a
	 * BaseSuccess flag.
	 */
	@Override
	public Observable<MsgSetEditEntity> editMsgSetting(Map<String, String> params) {
		return ApiManager.gitApiService().editMsgSetting(params)
				.compose(RxSchedulers.applySchedulers());
	}

	@Override
	public Observable<BaseSuccess> saveMsgSetting(Map<String, String> params) {
		return ApiManager.gitApiService().saveMsgSetting(params)
				.compose(RxSchedulers.applySchedulers());
	}

}
