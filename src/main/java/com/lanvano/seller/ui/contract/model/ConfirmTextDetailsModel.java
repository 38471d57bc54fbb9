/*
 * Backs a single contract text: it fetches the text for one contract number, confirms it, or
 * deletes it. Each call goes straight to the api service and is composed with
 * RxSchedulers.applySchedulers().
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConfirmTextDetails;
import com.lanvano.seller.ui.contract.mvp.ContractsTextContract;

public class ConfirmTextDetailsModel implements ContractsTextContract.ContractsTextModel {
    @Override
    public Observable<ConfirmTextDetails> getContractsText(String contractNo) {
        return ApiManager.gitApiService()
                .getContractText(contractNo, UserSession.getInstance().getKey())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> affirmText(String contractNo) {
        // Confirming is a state change to the fixed state "store_confirm". The session key is read
        // from UserSession on every call rather than held by the model.
        return ApiManager.gitApiService()
                .changeContractState("store_confirm", contractNo, UserSession.getInstance().getKey())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> deleteText(String contractNo) {
        return ApiManager.gitApiService()
                .deleteContractText(contractNo)
                .compose(RxSchedulers.applySchedulers());
    }
}
