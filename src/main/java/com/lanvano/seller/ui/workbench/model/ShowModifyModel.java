/*
 * Fetches a ShowModifyEntity for ShowModifyContract by passing the params map to the service's
 * showModify, then returns that Observable with RxSchedulers.ioMain() composed onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.ShowModifyEntity;
import com.lanvano.seller.ui.workbench.contract.ShowModifyContract;

import java.util.Map;

public class ShowModifyModel implements ShowModifyContract.Model {
    @Override
    public Observable<ShowModifyEntity> showModify(Map<String, String> params) {
        return ApiManager.gitApiService().showModify(params).compose(RxSchedulers.ioMain());
    }
}
