package com.lanvano.seller.ui.promotion.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.FarePurchaseInfo;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseInfoContract;

import java.util.Map;

/**
 * Create, read and edit for a cou entry. Each call hands the caller's params to its own endpoint
 * unchanged.
 */
public class NewFarePurchaseModel implements FarePurchaseInfoContract.FarePurchaseInfoModel {

	@Override
	public c_2<BaseSuccess> newCouInfo(Map<String, String> params) {
		return ApiManager.gitApiService().newCouInfo(params).a(RxSchedulers.applySchedulers());
	}

	@Override
	public c_2<FarePurchaseInfo> getCouInfo(Map<String, String> params) {
		return ApiManager.gitApiService().getCouInfo(params).a(RxSchedulers.applySchedulers());
	}

	@Override
	public c_2<BaseSuccess> editCouInfo(Map<String, String> params) {
		return ApiManager.gitApiService().editCouInfo(params).a(RxSchedulers.applySchedulers());
	}
}
