/*
 * Saves an explain-again entry on an evaluation for ExplainAgainContract through
 * saveEvaluateExplainAgain. This endpoint is separate from the saveEvaluateExplain call that
 * ExplainSaveModel uses.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.ExplainAgainContract;

import java.util.Map;

public class ExplainAgainSaveModel implements ExplainAgainContract.Model {
    @Override
    public Observable<BaseSuccess> explainAgainSave(Map<String, String> params) {
        return ApiManager.gitApiService().saveEvaluateExplainAgain(params).compose(RxSchedulers.ioMain());
    }
}
