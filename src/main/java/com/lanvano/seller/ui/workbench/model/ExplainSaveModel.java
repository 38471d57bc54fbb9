/*
 * Saves an evaluation explanation for ExplainContract by passing the params map to
 * saveEvaluateExplain. ExplainAgainSaveModel posts to saveEvaluateExplainAgain instead.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.ExplainContract;

import java.util.Map;

public class ExplainSaveModel implements ExplainContract.Model {
    @Override
    public Observable<BaseSuccess> explainSave(Map<String, String> params) {
        return ApiManager.gitApiService().saveEvaluateExplain(params).compose(RxSchedulers.ioMain());
    }
}
