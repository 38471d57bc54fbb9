/*
 * Serves the complaint conversation for ComplainTalkContract: one call loads the talk as a
 * CmplTalkEntity, and the other posts a new message and yields a BaseSuccess.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CmplTalkEntity;
import com.lanvano.seller.ui.workbench.contract.ComplainTalkContract;

import java.util.Map;

public class CmplDtChatModel implements ComplainTalkContract.Model {
    @Override
    public Observable<CmplTalkEntity> getComplainTalk(Map<String, String> params) {
        return ApiManager.gitApiService().getComplainTalk(params).compose(RxSchedulers.ioMain());
    }

    /**
     * No field links the two calls, so reloading the talk after publishing is left to the caller.
     */
    @Override
    public Observable<BaseSuccess> publishComplainTalk(Map<String, String> params) {
        return ApiManager.gitApiService().publishComplainTalk(params).compose(RxSchedulers.ioMain());
    }
}
