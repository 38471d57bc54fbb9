/*
 * Serves the add-recharge flow: two add requests (plain and ly), a recharge-type list, the order
 * info for one contract, and a picture upload. Every method returns the api service observable
 * composed with RxSchedulers.applySchedulers(). The map-based methods forward the caller's map
 * without adding keys.
 */
package com.lanvano.seller.ui.contract.model;

import okhttp3.MultipartBody;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReceiverSum;
import com.lanvano.seller.bean.RechTypeEntity;
import com.lanvano.seller.bean.UploadPicEntity;
import com.lanvano.seller.ui.contract.mvp.RechargeContract;
import com.android.common.manager.UserSession;

import java.util.Map;

public class ContrAddRepModel implements RechargeContract.RechargeModel2 {

    @Override
    public Observable<BaseSuccess> rechargeAdd(Map<String, String> map) {
        return ApiManager.gitApiService()
                .addRecharge(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> lyRechargeAdd(Map<String, String> map) {
        // The same kind of map goes to addLyRecharge instead of addRecharge; the caller decides
        // which of the two to call.
        return ApiManager.gitApiService()
                .addLyRecharge(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<RechTypeEntity> rechargeTypeList(Map<String, String> map) {
        return ApiManager.gitApiService()
                .listRechargeTypes(map)
                .compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<ReceiverSum> getContractOrderInfo(String contractNo) {
        // This is the only method here that attaches the session key, which it reads from
        // UserSession at call time.
        return ApiManager.gitApiService()
                .getContractOrderInfo(contractNo, UserSession.getInstance().getKey())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<UploadPicEntity> contrRechUploadFile(MultipartBody.Part file) {
        // The multipart part is sent exactly as the caller built it.
        return ApiManager.gitApiService()
                .uploadContractPic(file)
                .compose(RxSchedulers.applySchedulers());
    }
}
