package com.lanvano.seller.ui.shop.model;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CarIndexEntity;
import com.lanvano.seller.ui.shop.contract.CarContract;

import java.util.Map;

/**
 * Holds no state; add, delete, edit and index are separate requests, each given params unchanged.
 */
public class VehicleManagesModel implements CarContract.Model {

@Override
    public c_2<BaseSuccess> carAddSave(Map<String, String> params) {
        return ApiManager.gitApiService().carAddSave(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public c_2<BaseSuccess> carDel(Map<String, String> params) {
        return ApiManager.gitApiService().carDel(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }

    @Override
    public c_2<BaseSuccess> carEditSave(Map<String, String> params) {
        return ApiManager.gitApiService().carEditSave(params).a(RxSchedulers.<BaseSuccess>ioMain());
    }

    /**
     * The name carIndx must match the contract and the API service, so renaming one means renaming
     * all three.
     */
    @Override
    public c_2<CarIndexEntity> carIndx(Map<String, String> params) {
        return ApiManager.gitApiService().carIndx (params).a(RxSchedulers.<CarIndexEntity>ioMain());

    }
}
