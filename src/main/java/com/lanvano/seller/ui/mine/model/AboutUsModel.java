/*
 * Fetches the about-us content from the API service as an Observable, composed with the same
 * RxSchedulers transformer as the other models here.
 */
package com.lanvano.seller.ui.mine.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.AboutUsEntity;
import com.lanvano.seller.ui.mine.contract.AboutUsContract;

public class AboutUsModel implements AboutUsContract.AboutUsModelApi{

    @Override
    public Observable<AboutUsEntity> aboutUs() {
        return ApiManager.gitApiService()
                .getAboutUs()
                .compose(RxSchedulers.applySchedulers());
    }

}
