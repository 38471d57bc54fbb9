/*
 * Declares the types for a complaint detail screen: the model loads the complaint, handles or
 * saves an appeal, and uploads a file, each returning an Observable. The view shows the
 * CmplDtEntity or an uploaded picture, or gets an argument-free appeal success notice. The
 * presenter, bound to View2 and Model through BasePresenter, has one method per model call.
 */
package com.lanvano.seller.ui.workbench.contract;

import okhttp3.MultipartBody;
import rx.Observable;
import com.android.common.base.BaseModel;
import com.android.common.base.BasePresenter;
import com.android.common.base.BaseView;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CmplDtEntity;
import com.lanvano.seller.bean.UploadPicEntity;

import java.util.Map;

/**
 * Combines map-based calls with a file upload that takes a MultipartBody.Part instead of a map.
 */
public interface ComplainDetailContract {

    interface Model extends BaseModel {

        Observable<CmplDtEntity> complainShow(Map<String, String> params);
        Observable<BaseSuccess> applyHandle(Map<String, String> params);
        Observable<BaseSuccess> appealSave(Map<String, String> params);
        /**
         * The caller builds the part with its body and form headers; the reply is an
         * UploadPicEntity, the type showUploadPic takes.
         */
        Observable<UploadPicEntity> applealUploadFile(MultipartBody.Part file);

    }

    interface View2 extends BaseView {
        void showComplainDetail(CmplDtEntity entity);
        void onAppealSuccess();
        void showUploadPic(UploadPicEntity entity);
    }

    abstract class Presenter extends BasePresenter<View2, Model> {
        public abstract void loadComplainDetail(Map<String, String> params);
        public abstract void saveAppeal(Map<String, String> params);
        public abstract void handleAppeal(Map<String, String> params);
        public abstract void uploadAppealFile(MultipartBody.Part file);
    }

}
