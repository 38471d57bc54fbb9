/*
 * Views and edits one refund for RefundDetailContract. refundView returns a RefundBefDtEntity from
 * viewRefund, and refundEdit posts to editRefund. Both pass the caller's params map unchanged and
 * compose RxSchedulers.ioMain().
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.RefundBefDtEntity;
import com.lanvano.seller.ui.workbench.contract.RefundDetailContract;

import java.util.Map;

public class RefundBefDtModel implements RefundDetailContract.Model {
    @Override
    public Observable<RefundBefDtEntity> refundView(Map<String, String> params) {
        return ApiManager.gitApiService().viewRefund(params).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> refundEdit(Map<String, String> params) {
        return ApiManager.gitApiService().editRefund(params).compose(RxSchedulers.ioMain());
    }
}
