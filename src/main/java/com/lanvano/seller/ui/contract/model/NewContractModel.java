/*
 * Backs creating or editing a contract: it saves through addContracts or editContracts, uploads an
 * attached file, reloads an existing contract's details and goods, and lists contract addresses.
 * Map-based calls forward the caller's map unchanged. The detail and goods calls attach the
 * session key, read from UserSession at call time.
 */
package com.lanvano.seller.ui.contract.model;

import okhttp3.MultipartBody;

import rx.Observable;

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

public class NewContractModel implements ContractEditContract.ContractEditModel {

    @Override
    public Observable<BaseSuccess> editContracts(Map<String, String> map) {
        // The endpoint is chosen only by which method the caller invokes; editing and adding take
        // the same kind of map.
        return ApiManager.gitApiService()
                .editContracts(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseSuccess> addContracts(Map<String, String> map) {
        return ApiManager.gitApiService()
                .addContracts(map)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes the file part as built by the caller to uploadContractFile.
     */
    @Override
    public Observable<UploadFile> uplodeFile(MultipartBody.Part file) {
        return ApiManager.gitApiService()
                .uploadContractFile(file)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ContractDetails> getContractsDetail(String contractNo) {
        // This is the same request as ContractDetailsModel.getContractsDetail, so both classes
        // read the same contract data.
        return ApiManager.gitApiService()
                .getContractDetails(contractNo, UserSession.getInstance().getKey())
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ContractGoods> getContractsGoods(String contractNo, String keyword, String type) {
        // The session key goes second, ahead of keyword and type, matching
        // ContractDetailsModel.getContractsGoods.
        return ApiManager.gitApiService()
                .listContractGoods(contractNo, UserSession.getInstance().getKey(), keyword, type)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<ContractAddress> getDaddressList(Map<String, String> map) {
        // The address query map is forwarded unchanged, and no key is added.
        return ApiManager.gitApiService()
                .listContractAddresses(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
