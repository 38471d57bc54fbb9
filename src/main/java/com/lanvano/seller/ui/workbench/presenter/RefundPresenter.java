/*
 * Loads a refund's details into mView and submits edits to it through mModel, registering each
 * subscription in mRxManager. Load results go to showRefundDetail, showEmptyTip or showErrorTip,
 * and a saved edit is reported through onRefundEdited.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.RefundBefDtEntity;
import com.lanvano.seller.ui.workbench.contract.RefundDetailContract;

import java.util.Map;

public class RefundPresenter extends RefundDetailContract.Presenter{
    @Override
    public void loadRefundView(Map<String, String> options) {
        mRxManager.add(mModel.refundView(options)
                .subscribe(new ProgressSubscriber<RefundBefDtEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(RefundBefDtEntity refundBefDtEntity) {
                        // Only null counts as empty. showRefundDetail runs before stopLoading.
                        if(refundBefDtEntity != null){
                            mView.showRefundDetail(refundBefDtEntity);
                            mView.stopLoading();
                        }else{
                            mView.showEmptyTip();
                        }
                    }

                    // Load failures pass the message to showErrorTip, while edit failures below
                    // are ignored.
                    @Override
                    protected void onFailure(String msg) {
                        mView.showErrorTip(msg);
                    }
                })
        );
    }

    @Override
    public void saveRefundEdit(Map<String, String> options) {
        mRxManager.add(mModel.refundEdit(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // onRefundEdited is called only when datas is 1. Other values give no
                        // callback.
                        if(baseSuccess != null && baseSuccess.getDatas() == 1){
                            mView.onRefundEdited();
                        }
                    }

                    // Empty handler: a failed edit reaches neither the view nor a toast.
                    @Override
                    protected void onFailure(String msg) {

                    }
                })
        );
    }
}
