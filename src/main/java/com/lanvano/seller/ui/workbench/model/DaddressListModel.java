/*
 * Lists DaddressListEntity data and saves a send address for DaddressListContract. Both calls
 * forward the caller's params map to ApiManager.gitApiService() and compose RxSchedulers.ioMain().
 */
package com.lanvano.seller.ui.workbench.model;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DaddressListEntity;
import com.lanvano.seller.ui.workbench.contract.DaddressListContract;

import java.util.Map;

public class DaddressListModel implements DaddressListContract.Model {
    @Override
    public Observable<DaddressListEntity> daddressList(Map<String, String> params) {
        return ApiManager.gitApiService().listDaddresses(params).compose(RxSchedulers.ioMain());
    }

    /**
     * Saving goes through saveSendAddress, so nothing here refreshes the list.
     */
    @Override
    public Observable<BaseSuccess> sendAddressSave(Map<String, String> params) {
        return ApiManager.gitApiService().saveSendAddress(params).compose(RxSchedulers.ioMain());
    }
}
