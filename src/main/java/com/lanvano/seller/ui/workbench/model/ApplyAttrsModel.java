/*
 * Wraps three order-attribute change requests for AttrChangeContract. Each method hands the
 * caller's params map unchanged to ApiManager.gitApiService() and returns that Observable with
 * RxSchedulers.ioMain() composed onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.ApplyAttrs;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.AttrChangeContract;

import java.util.Map;

public class ApplyAttrsModel implements AttrChangeContract.Model {
    @Override
    public Observable<ApplyAttrs> applyChangeAttr(Map<String, String> params) {
        return ApiManager.gitApiService().applyChangeOrderAttr(params)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Agree and reject both call saveChangeAttrApply with the map exactly as given, so only the
     * caller's params decide which outcome is sent.
     */
    @Override
    public Observable<BaseSuccess> agreeChangeAttr(Map<String, String> params) {
        return ApiManager.gitApiService().saveChangeAttrApply(params)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> rejectChangeAttr(Map<String, String> params) {
        return ApiManager.gitApiService().saveChangeAttrApply(params)
                .compose(RxSchedulers.ioMain());
    }
}
