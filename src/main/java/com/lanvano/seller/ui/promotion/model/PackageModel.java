/*
 * Serves the bundle list with three calls to the shared API service. Each call is composed with
 * RxSchedulers.applySchedulers() and returned unsubscribed. The list and delete calls forward the
 * caller's map unchanged.
 */
package com.lanvano.seller.ui.promotion.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.PackageInfo;
import com.lanvano.seller.bean.PackageList;
import com.lanvano.seller.ui.promotion.contract.PackageListContract;
import com.android.common.rx.RxSchedulers;

import java.util.Map;

public class PackageModel implements PackageListContract.PackageListModel {

    @Override
    public Observable<PackageList> getPackageList(Map<String, String> params) {
        return ApiManager.gitApiService().listBundlings(params).compose(RxSchedulers.applySchedulers());
    }
    /**
     * Takes no arguments. The key comes from the UserSession singleton at the moment of the call,
     * so a call made before a session holds a key passes whatever getKey() returns then.
     */
    @Override
    public Observable<PackageInfo> getPackageInfo() {
        return  ApiManager.gitApiService().getPackageInfo(UserSession.getInstance().getKey()).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> delPackage(Map<String, String> params) {
        return ApiManager.gitApiService().dropBundling(params).compose(RxSchedulers.applySchedulers());
    }
}
