/*
 * Loads and deletes DeliverExtraTemp records for DeliverExtraTempContract. getDeliverExtraTemp
 * returns a DeliverExtraTempEntity, and delDeliverExtraTemp calls deleteDeliverExtraTemp for a
 * BaseSuccess. Both pass the params map unchanged and compose RxSchedulers.ioMain().
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DeliverExtraTempEntity;
import com.lanvano.seller.ui.workbench.contract.DeliverExtraTempContract;

import java.util.Map;

public class DelvProjTempModel implements DeliverExtraTempContract.Model {
    @Override
    public Observable<DeliverExtraTempEntity> getDeliverExtraTemp(Map<String, String> params) {
        return ApiManager.gitApiService().getDeliverExtraTemp(params).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> delDeliverExtraTemp(Map<String, String> params) {
        return ApiManager.gitApiService().deleteDeliverExtraTemp(params).compose(RxSchedulers.ioMain());
    }
}
