/*
 * Lists consults, loads consult types and drops a consult for the consult list. Each does so by
 * forwarding the params map to one ApiManager.gitApiService() method and composing
 * RxSchedulers.ioMain().
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConsultListEntity;
import com.lanvano.seller.bean.GetConsultTypeEntity;
import com.lanvano.seller.ui.workbench.contract.ConsultListContract;

import java.util.Map;

public class ConsultationModel implements ConsultListContract.Model {
    @Override
    public Observable<ConsultListEntity> consultList(Map<String, String> params) {
        return ApiManager.gitApiService().listConsults(params)
                .compose(RxSchedulers.ioMain());
    }

    public Observable<GetConsultTypeEntity> getConsultType(Map<String, String> params) {
        return ApiManager.gitApiService().getConsultType(params).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> dropConsult(Map<String, String> params) {
        return ApiManager.gitApiService().dropConsult(params).compose(RxSchedulers.ioMain());
    }
}
