/*
 * Fetches consult types for ConsultTypeContract by sending the params map to getConsultType.
 * ConsultationModel makes the same service call, so a change to that service method affects both
 * classes.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.GetConsultTypeEntity;
import com.lanvano.seller.ui.workbench.contract.ConsultTypeContract;

import java.util.Map;

public class ConsultTypeModel implements ConsultTypeContract.Model {
    @Override
    public Observable<GetConsultTypeEntity> getConsultType(Map<String, String> params) {
        return ApiManager.gitApiService().getConsultType(params).compose(RxSchedulers.ioMain());
    }


}
