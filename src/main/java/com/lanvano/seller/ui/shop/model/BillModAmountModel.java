/*
 * Serves LimitMoneyContract with a read and a write. changeKpLimitMoney returns a LimitMoneyEntity
 * and kpLimitMoneySave returns a BaseSuccess, each forwarding the parameter map to its own API
 * request.
 */
package com.lanvano.seller.ui.shop.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.LimitMoneyEntity;
import com.lanvano.seller.ui.shop.contract.LimitMoneyContract;

import java.util.Map;

public class BillModAmountModel implements LimitMoneyContract.Model {
    @Override
    public Observable<LimitMoneyEntity> changeKpLimitMoney(Map<String, String> params) {
        // The explicit type argument on ioMain keeps compose's result typed as LimitMoneyEntity,
        // matching the contract's return type.
        return ApiManager.gitApiService().changeKpLimitMoney(params).compose(RxSchedulers.<LimitMoneyEntity>ioMain());
    }

    @Override
    public Observable<BaseSuccess> kpLimitMoneySave(Map<String, String> params) {
        return ApiManager.gitApiService().saveKpLimitMoney(params).compose(RxSchedulers.<BaseSuccess>ioMain());
    }
}
