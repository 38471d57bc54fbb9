/*
 * Submits recharge records through two endpoints, loads the recharge types and a contract's order
 * sum, and uploads a recharge picture, with each subscription held by mRxManager. The two submit
 * calls report success only when the server returns datas of 1, and they do so through
 * mView.showLoading. Failed submits and uploads make no view call, while the two load methods send
 * failures to showErrorTip.
 */
package com.lanvano.seller.ui.contract.presenter;

import okhttp3.MultipartBody;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReceiverSum;
import com.lanvano.seller.bean.RechTypeEntity;
import com.lanvano.seller.bean.UploadPicEntity;
import com.lanvano.seller.ui.contract.mvp.RechargeContract;

import java.util.Map;

public class RechargePresenterImpl extends RechargeContract.RechargePresenter {

    @Override
    public void addRecharge(Map<String, String> map) {
        mRxManager.add(mModel
                .rechargeAdd(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if(success != null && success.getDatas() == 1) {

                            // showLoading is the only success signal, and a failed result or an
                            // error calls nothing on the view.
                            mView.showLoading();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                    }
                }));
    }

    /**
     * Same success rule as addRecharge, sharing the showLoading callback.
     */
    @Override
    public void addLyRecharge(Map<String, String> map) {
        mRxManager.add(mModel
                .lyRechargeAdd(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess success) {
                        if(success != null && success.getDatas() == 1) {

                            mView.showLoading();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                    }
                }));
    }

    @Override
    public void loadRechargeTypes(Map<String, String> map) {
        mRxManager.add(mModel.rechargeTypeList(map)
                .subscribe(new ProgressSubscriber<RechTypeEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(RechTypeEntity entity) {
                        // Both entity and its list are checked. A null entity or an empty list is reported
                        // through showErrorTip with an empty message.
                        if(entity != null && !ListUtils.isEmpty(entity.getDatas())) {
                            // A null entity and an empty list are both treated as failure and
                            // reported through showErrorTip with an empty message.
                            mView.showRechargeTypes(entity);
                        }else {
                            mView.showErrorTip("");
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void loadContractOrderInfo(String cid) {
        mRxManager.add(mModel.getContractOrderInfo(cid)
                .subscribe(new ProgressSubscriber<ReceiverSum>(mContext, false) {
                    @Override
                    protected void onSuccess(ReceiverSum sum) {
                        if(sum != null) {
                            // The sum is shown before stopLoading, while a null sum goes to
                            // showErrorTip with an empty message.
                            mView.showReceiverSum(sum);
                            mView.stopLoading();
                        }else {
                            mView.showErrorTip("");
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    @Override
    public void uploadRechargePic(MultipartBody.Part file) {
        // The picture goes up as a ready-built multipart part, so the caller chooses the field
        // name and content type.
        mRxManager.add(mModel
                .contrRechUploadFile(file)
                .subscribe(new ProgressSubscriber<UploadPicEntity>(mContext) {
                    @Override
                    protected void onSuccess(UploadPicEntity entity) {
                        // A null result and an error both end with no view callback, so the view
                        // hears only about successful uploads.
                        if(entity != null) {
                            mView.showUploadResult(entity);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                    }
                }));
    }
}
