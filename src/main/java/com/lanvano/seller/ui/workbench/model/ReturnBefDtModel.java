/*
 * Views and edits one return for ReturnDetailContract in the same way that RefundBefDtModel
 * handles refunds. returnView loads a ReturnBefDtEntity from viewReturn, and returnEdit posts to
 * editReturn, each passing the params map as given.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReturnBefDtEntity;
import com.lanvano.seller.ui.workbench.contract.ReturnDetailContract;

import java.util.Map;

public class ReturnBefDtModel implements ReturnDetailContract.Model {
    @Override
    public Observable<ReturnBefDtEntity> returnView(Map<String, String> params) {
        return ApiManager.gitApiService().viewReturn(params).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> returnEdit(Map<String, String> params) {
        return ApiManager.gitApiService().editReturn(params).compose(RxSchedulers.ioMain());
    }
}
