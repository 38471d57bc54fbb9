/*
 * Fetches the refund list for RefundListContract: refundList passes the params map to listRefunds
 * and returns the RefundBeforeEntity Observable with RxSchedulers.ioMain() composed onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.RefundBeforeEntity;
import com.lanvano.seller.ui.workbench.contract.RefundListContract;

import java.util.Map;

public class RefundBeforeModel implements RefundListContract.Model {
    @Override
    public Observable<RefundBeforeEntity> refundList(Map<String, String> params) {
        return ApiManager.gitApiService().listRefunds(params).compose(RxSchedulers.ioMain());
    }
}
