/*
 * Loads and saves receipt of a returned delivery for ReturnReceiveContract: returnReceive gets a
 * ReturnReceiveEntity from receiveReturn, and receiveSave posts to saveReturnReceive.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReturnReceiveEntity;
import com.lanvano.seller.ui.workbench.contract.ReturnReceiveContract;

import java.util.Map;

public class ReturnDelvConfModel implements ReturnReceiveContract.Model {
    @Override
    public Observable<ReturnReceiveEntity> returnReceive(Map<String, String> params) {
        return ApiManager.gitApiService().receiveReturn(params).compose(RxSchedulers.ioMain());
    }

    /**
     * Both calls pass their params map unchanged, and the class keeps nothing between the load and
     * the save.
     */
    @Override
    public Observable<BaseSuccess> receiveSave(Map<String, String> params) {
        return ApiManager.gitApiService().saveReturnReceive(params).compose(RxSchedulers.ioMain());
    }
}
