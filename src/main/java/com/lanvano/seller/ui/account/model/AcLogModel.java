package com.lanvano.seller.ui.account.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.AcLogListEntity;
import com.lanvano.seller.ui.account.contract.AcLogContract;

import java.util.Map;

/**
 * 账号操作日志Model
 */

public class AcLogModel implements AcLogContract.AcLogDataSource {

    @Override
    public Observable<AcLogListEntity> aclogList(Map<String, String> params) {
        // The data source method is aclogList while the API method is listAccountLogs.
        return ApiManager.gitApiService().listAccountLogs(params).compose(RxSchedulers.applySchedulers());
    }
}
