package com.lanvano.seller.ui.contract.model;

import a.v;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReceiverSum;
import com.lanvano.seller.bean.RechTypeEntity;
import com.lanvano.seller.bean.UploadPicEntity;
import com.lanvano.seller.ui.contract.mvp.RechargeContract;
import com.android.common.manager.UserSession;

import java.util.Map;

/**
 * Recharge entry calls. The map-based methods pass the caller's map unchanged, so the caller sets
 * every field, including any key.
 */
public class ContrAddRepModel implements RechargeContract.RechargeModel2 {

    @Override
    public c_2<BaseSuccess> rechargeAdd(Map<String, String> map) {
        return ApiManager.gitApiService()
                .rechargeAdd(map)
                .a(RxSchedulers.applySchedulers());
    }

    /**
     * Separate endpoint from rechargeAdd; the caller chooses which one applies.
     */
    @Override
    public c_2<BaseSuccess> lyRechargeAdd(Map<String, String> map) {
        return ApiManager.gitApiService()
                .lyRechargeAdd(map)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<RechTypeEntity> rechargeTypeList(Map<String, String> map) {
        return ApiManager.gitApiService()
                .rechargeTypeList(map)
                .a(RxSchedulers.applySchedulers());

    }

    @Override
    public c_2<ReceiverSum> getContractOrderInfo(String contractNo) {
        // The session key is read on every call, alongside the contract number.
        return ApiManager.gitApiService()
                .getContractOrderInfo(contractNo, UserSession.getInstance().getKey())
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<UploadPicEntity> contrRechUploadFile(v.b_2 file) {
        // The file part is passed exactly as the caller built it.
        return ApiManager.gitApiService()
                .contrRechUploadFile(file)
                .a(RxSchedulers.applySchedulers());
    }
}
