package com.lanvano.seller.ui.workbench.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ConsultListEntity;
import com.lanvano.seller.bean.GetConsultTypeEntity;
import com.lanvano.seller.ui.workbench.contract.ConsultListContract;

import java.util.Map;

/**
 * Consultation list and removal calls, with params forwarded unchanged to the API service.
 */
public class ConsultationModel implements ConsultListContract.Model {
    @Override
    public c_2<ConsultListEntity> consultList(Map<String, String> params) {
        return ApiManager.gitApiService().consultList(params)
                .a(RxSchedulers.ioMain());
    }

    public c_2<GetConsultTypeEntity> getConsultType(Map<String, String> params) {
        return ApiManager.gitApiService().getConsultType(params).a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> dropConsult(Map<String, String> params) {
        return ApiManager.gitApiService().dropConsult(params).a(RxSchedulers.ioMain());
    }
}
