/*
 * Lists templets and deletes one. Each method forwards the caller's map to the api service and
 * composes the result with RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Templet;
import com.lanvano.seller.ui.contract.mvp.TempletContract;

import java.util.Map;

public class TemplateModel implements TempletContract.TempletModel {
    @Override
    public Observable<Templet> getTemplet(Map<String, String> map) {
        return ApiManager.gitApiService()
                .listTemplets(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> delTemplet(Map<String, String> map) {
        // The templet to delete is named only by the map; this method adds no id or key of its
        // own.
        return ApiManager.gitApiService()
                .deleteTemplet(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
