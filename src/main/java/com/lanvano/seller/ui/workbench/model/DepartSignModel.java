package com.lanvano.seller.ui.workbench.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DepartSign;
import com.lanvano.seller.ui.workbench.contract.DepartSignContract;

import java.util.Map;

/**
 * Calls getDepart and departSign on the API service. Each params map is passed as given, with no
 * checks here.
 */
public class DepartSignModel implements DepartSignContract.Model {
    @Override
    public c_2<DepartSign> getDepart(Map<String, String> params) {
        return ApiManager.gitApiService().getDepart(params).a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> departSign(Map<String, String> params) {
        return ApiManager.gitApiService().departSign(params).a(RxSchedulers.ioMain());
    }
}
