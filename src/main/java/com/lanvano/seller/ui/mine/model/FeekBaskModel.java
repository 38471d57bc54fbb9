/*
 * Submits feedback: the caller's parameter map goes unchanged to the API's addFeedback call, and
 * the BaseSuccess result comes back as an Observable through the shared RxSchedulers transformer.
 */
package com.lanvano.seller.ui.mine.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.mine.contract.FeedbackContract;

import java.util.Map;

public class FeekBaskModel implements FeedbackContract.FeedbackModelApi {

    @Override
    public Observable<BaseSuccess> feedbackAdd(Map<String,String> params) {
        return ApiManager.gitApiService()
                .addFeedback(params)
                .compose(RxSchedulers.applySchedulers());

    }

}
