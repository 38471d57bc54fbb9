/*
 * Loads help content: the caller's parameter map is passed unchanged to getHelpContent, and the
 * reply is returned as an Observable after the shared RxSchedulers transformer.
 */
package com.lanvano.seller.ui.mine.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.HelpContentEntity;
import com.lanvano.seller.ui.mine.contract.HelpContentContract;

import java.util.Map;

public class HelpContentModel implements HelpContentContract.HelpContentModelApi {

    @Override
    public Observable<HelpContentEntity> mbHelpContent(Map<String, String> params) {
        return ApiManager.gitApiService()
                .getHelpContent(params)
                .compose(RxSchedulers.applySchedulers());

    }

}
