package com.lanvano.seller.ui.contract.model;

import a.v;

import c.c_2;

import com.android.common.manager.UserSession;
import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ContractAddress;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.bean.UploadFile;
import com.lanvano.seller.ui.contract.mvp.ContractEditContract;

import java.util.Map;

/**
 * Contract create and edit calls. The map-based calls pass the caller's map unchanged.
 */
public class NewContractModel implements ContractEditContract.ContractEditModel {

    @Override
    public c_2<BaseSuccess> editContracts(Map<String, String> map) {
        return ApiManager.gitApiService()
                .editContracts(map)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<BaseSuccess> addContracts(Map<String, String> map) {
        return ApiManager.gitApiService()
                .addContracts(map)
                .a(RxSchedulers.applySchedulers());
    }

    /**
     * Passes the file part as built by the caller to uploadFile.
     */
    @Override
    public c_2<UploadFile> uplodeFile(v.b_2 file) {
        return ApiManager.gitApiService()
                .uploadFile(file)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<ContractDetails> getContractsDetail(String contractNo) {
        // Same call as ContractDetailsModel.getContractsDetail. The session key is read on every
        // call.
        return ApiManager.gitApiService()
                .getContractsDetail(contractNo, UserSession.getInstance().getKey())
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<ContractGoods> getContractsGoods(String contractNo, String keyword, String type) {
        // The key goes second, before keyword and type, matching
        // ContractDetailsModel.getContractsGoods.
        return ApiManager.gitApiService()
                .getContractsGoods(contractNo, UserSession.getInstance().getKey(), keyword, type)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public c_2<ContractAddress> getDaddressList(Map<String, String> map) {
        // Delivery address list. The map goes out unchanged.
        return ApiManager.gitApiService()
                .getDaddressList(map)
                .a(RxSchedulers.applySchedulers());
    }
}
