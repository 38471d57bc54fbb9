/*
 * Fetches the complaint list for ComplainListContract: the caller's params map goes unchanged to
 * listComplains, and the ComplainListEntity Observable is returned with RxSchedulers.ioMain()
 * composed onto it.
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.ComplainListEntity;
import com.lanvano.seller.ui.workbench.contract.ComplainListContract;

import java.util.Map;

public class ComplaintModel implements ComplainListContract.Model {
    @Override
    public Observable<ComplainListEntity> complainList(Map<String, String> params) {
        return ApiManager.gitApiService().listComplains(params).compose(RxSchedulers.ioMain());
    }
}
