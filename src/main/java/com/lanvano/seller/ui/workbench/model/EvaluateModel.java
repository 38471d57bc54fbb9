/*
 * Fetches the evaluation list for EvaluateListContract: the params map goes unchanged to
 * listEvaluates, and the EvaluateEntity Observable is returned with RxSchedulers.ioMain() composed
 * onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.EvaluateEntity;
import com.lanvano.seller.ui.workbench.contract.EvaluateListContract;

import java.util.Map;

public class EvaluateModel implements EvaluateListContract.Model {
    @Override
    public Observable<EvaluateEntity> evaluateList(Map<String, String> params) {
        return ApiManager.gitApiService().listEvaluates(params).compose(RxSchedulers.ioMain());
    }
}
