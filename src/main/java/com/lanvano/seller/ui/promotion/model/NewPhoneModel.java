/*
 * Saves phone goods by passing the caller's map unchanged to saveChosenSoleGoods, composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.promotion.contract.PhoneGoodsContract;

import java.util.Map;

public class NewPhoneModel implements PhoneGoodsContract.PhoneGoodsModel2 {
	@Override
	public Observable<BaseSuccess> newPhoneGoods(Map<String, String> params) {
		return ApiManager.gitApiService().saveChosenSoleGoods(params).compose(RxSchedulers.applySchedulers());
	}
}
