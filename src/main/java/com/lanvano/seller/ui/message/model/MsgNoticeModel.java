package com.lanvano.seller.ui.message.model;

import c.c_2;

import com.android.common.reactive.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.SysListEntity;
import com.lanvano.seller.ui.message.contract.SysListContract;

import java.util.Map;

/**
 * System-notice list model. Params go straight to sysList with the shared scheduler transformer
 * attached.
 */
public class MsgNoticeModel implements SysListContract.SysListModel {

	@Override
	public c_2<SysListEntity> sysList(Map<String, String> params) {
		return ApiManager.gitApiService().sysList(params)
				.a(RxSchedulers.applySchedulers());
	}

}
