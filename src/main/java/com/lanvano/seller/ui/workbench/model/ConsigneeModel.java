package com.lanvano.seller.ui.workbench.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.BuyerAddressContract;

import java.util.Map;

/**
 * Saves a buyer address. The params are forwarded to the API service unchanged and unchecked.
 */
public class ConsigneeModel implements BuyerAddressContract.Model {
    @Override
    public c_2<BaseSuccess> buyerAddressSave(Map<String, String> params) {
        return ApiManager.gitApiService().buyerAddressSave(params).a(RxSchedulers.ioMain());
    }
}
