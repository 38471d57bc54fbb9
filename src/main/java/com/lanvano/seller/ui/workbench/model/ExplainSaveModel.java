package com.lanvano.seller.ui.workbench.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.ExplainContract;

import java.util.Map;

/**
 * Calls explainSave. explainAgainSave is reached through ExplainAgainSaveModel instead.
 */
public class ExplainSaveModel implements ExplainContract.Model {
    @Override
    public c_2<BaseSuccess> explainSave(Map<String, String> params) {
        return ApiManager.gitApiService().explainSave(params).a(RxSchedulers.ioMain());
    }
}
