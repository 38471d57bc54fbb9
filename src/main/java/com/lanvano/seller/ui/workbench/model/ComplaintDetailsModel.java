/*
 * Backs the complaint detail flow through ComplainDetailContract: it fetches the detail, saves an
 * appeal, requests handling and uploads a picture. Each method forwards its argument to the
 * matching ApiManager.gitApiService() call and composes RxSchedulers.ioMain(). The class holds no
 * state, so the caller decides the order of these calls.
 */
package com.lanvano.seller.ui.workbench.model;

import okhttp3.MultipartBody;

import rx.Observable;

import com.android.common.rx.RxSchedulers;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CmplDtEntity;
import com.lanvano.seller.bean.UploadPicEntity;
import com.lanvano.seller.ui.workbench.contract.ComplainDetailContract;

import java.util.Map;

public class ComplaintDetailsModel implements ComplainDetailContract.Model {
    @Override
    public Observable<CmplDtEntity> complainShow(Map<String, String> parmas) {
        return ApiManager.gitApiService().getComplainDetail(parmas).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseSuccess> appealSave(Map<String, String> parmas) {
        return ApiManager.gitApiService().saveAppeal(parmas).compose(RxSchedulers.ioMain());
    }

    /**
     * The map goes to applyComplainHandle, which is a separate endpoint from the saveAppeal call
     * above.
     */
    @Override
    public Observable<BaseSuccess> applyHandle(Map<String, String> parmas) {
        return ApiManager.gitApiService().applyComplainHandle(parmas).compose(RxSchedulers.ioMain());
    }

    /**
     * The interface name differs from the service method uploadComplainPic, so renaming one means
     * searching for both names.
     */
    @Override
    public Observable<UploadPicEntity> applealUploadFile(MultipartBody.Part picParts) {
        return ApiManager.gitApiService().uploadComplainPic(picParts).compose(RxSchedulers.ioMain());
    }
}
