/*
 * Backs the confirmation-text list: the list query passes the caller's map unchanged, and confirm
 * or delete act on one confirmId.
 */
package com.lanvano.seller.ui.contract.model;

import rx.Observable;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConfirmText;
import com.lanvano.seller.ui.contract.mvp.ConfirmTextContract;

import java.util.Map;

public class ConfirmTextModel implements ConfirmTextContract.ConfirmTextModel2 {
    @Override
    public Observable<ConfirmText> getConfirmText(Map<String, String> map) {
        return ApiManager.gitApiService()
                .listContractTexts(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> affirmText(String confirmId) {
        // Makes the same changeContractState call with the same "store_confirm" state as
        // ConfirmTextDetailsModel.affirmText, putting confirmId where that class puts a contract
        // number.
        return ApiManager.gitApiService()
                .changeContractState("store_confirm", confirmId, UserSession.getInstance().getKey())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> deleteText(String confirmId) {
        // Only the id is sent; no session key is added.
        return ApiManager.gitApiService()
                .deleteContractText(confirmId)
                .compose(RxSchedulers.applySchedulers());
    }
}
