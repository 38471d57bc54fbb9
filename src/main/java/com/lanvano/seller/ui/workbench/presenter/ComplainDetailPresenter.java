/*
 * Backs the complaint detail screen: it loads the detail, submits or handles an appeal and uploads
 * an appeal file. Every method forwards its argument to one model call and maps the result onto a
 * view callback. The load reports both empty and error states to the view. The two appeal
 * submissions and the upload call back only when they succeed.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CmplDtEntity;
import com.lanvano.seller.bean.UploadPicEntity;
import com.lanvano.seller.ui.workbench.contract.ComplainDetailContract;

import java.util.Map;

public class ComplainDetailPresenter extends ComplainDetailContract.Presenter {
    //申诉详情
    @Override
    public void loadComplainDetail(Map<String, String> params) {
        mRxManager.add(mModel.complainShow(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<CmplDtEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(CmplDtEntity data) {
                        // Unlike the list loaders, any non-null detail is shown and its contents
                        // are not checked for emptiness; stopLoading runs before
                        // showComplainDetail here.
                        if (data != null) {
                            mView.stopLoading();
                            mView.showComplainDetail(data);
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        mView.showErrorTip(error);
                    }
                }));
    }

    //保存申诉
    @Override
    public void saveAppeal(Map<String, String> params) {
        // saveAppeal and handleAppeal both report success through onAppealSuccess, so the view
        // cannot tell them apart by callback.
        mRxManager.add(mModel.appealSave(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        if (data != null && data.getDatas() == 1) {
                            mView.onAppealSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }

    @Override
    public void handleAppeal(Map<String, String> params) {
        mRxManager.add(mModel.applyHandle(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // As with saveAppeal, a datas value of 1 is the only success signal.
                        if (data != null && data.getDatas() == 1) {
                            mView.onAppealSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }

    /**
     * The multipart part is passed to the model exactly as the caller built it; this method does
     * not set its name or content type.
     */
    @Override
    public void uploadAppealFile(okhttp3.MultipartBody.Part params) {
        mRxManager.add(mModel.applealUploadFile(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<UploadPicEntity>(mContext) {
                    @Override
                    protected void onSuccess(UploadPicEntity data) {
                        // A null response is ignored; a non-null one goes to showUploadPic without
                        // any check of its fields.
                        if (data != null) {
                            mView.showUploadPic(data);
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }
}
