package com.lanvano.seller.ui.workbench.model;

import a.v;

import c.c_2;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CmplDtEntity;
import com.lanvano.seller.bean.UploadPicEntity;
import com.lanvano.seller.ui.workbench.contract.ComplainDetailContract;

import java.util.Map;

/**
 * Complaint detail, appeal and handling calls. Each map is passed to the API service as is.
 */
public class ComplaintDetailsModel implements ComplainDetailContract.Model {
    @Override
    public c_2<CmplDtEntity> complainShow(Map<String, String> parmas) {
        return ApiManager.gitApiService().complainShow(parmas).a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> appealSave(Map<String, String> parmas) {
        return ApiManager.gitApiService().appealSave(parmas).a(RxSchedulers.ioMain());
    }

    @Override
    public c_2<BaseSuccess> applyHandle(Map<String, String> parmas) {
        return ApiManager.gitApiService().applyHandle(parmas).a(RxSchedulers.ioMain());
    }

    /**
     * The interface name differs from the service method appealUploadFile, so renaming one means
     * searching for both names.
     */
    @Override
    public c_2<UploadPicEntity> applealUploadFile(v.b_2 picParts) {
        return ApiManager.gitApiService().appealUploadFile(picParts).a(RxSchedulers.ioMain());
    }
}
