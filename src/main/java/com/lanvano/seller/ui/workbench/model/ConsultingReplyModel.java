/*
 * Saves a reply to a consult for ReplyContract: the params map goes unchanged to replySaveConsult,
 * and the BaseSuccess Observable is returned with RxSchedulers.ioMain() composed onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.ReplyContract;

import java.util.Map;

public class ConsultingReplyModel implements ReplyContract.Model {
    @Override
    public Observable<BaseSuccess> replySave(Map<String, String> params) {
        return ApiManager.gitApiService().replySaveConsult(params).compose(RxSchedulers.ioMain());
    }
}
