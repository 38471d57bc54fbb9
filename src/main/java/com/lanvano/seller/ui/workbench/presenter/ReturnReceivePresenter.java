/*
 * Backs the return-receipt screen: loadReturnReceive fetches the receipt data and saveReceive
 * submits it. The load shows any non-null response or the empty tip, and it reports errors. The
 * save calls onReceiveSuccess on a confirmed result. Both pass the caller's params map straight to
 * the model.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReturnReceiveEntity;
import com.lanvano.seller.ui.workbench.contract.ReturnReceiveContract;

import java.util.Map;

public class ReturnReceivePresenter extends ReturnReceiveContract.Presenter {

    @Override
    public void loadReturnReceive(Map<String, String> params) {
        mRxManager.add(mModel.returnReceive(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<ReturnReceiveEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(ReturnReceiveEntity data) {
                        // No emptiness check is made on the contents: any non-null response is
                        // shown, then stopLoading runs.
                        if (data != null) {
                            mView.showReturnReceive(data);
                            mView.stopLoading();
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

    @Override
    public void saveReceive(Map<String, String> params) {
        // saveReceive does not call loadReturnReceive, so the shown data stays as loaded until the
        // view asks again.
        mRxManager.add(mModel.receiveSave(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // onReceiveSuccess fires only when datas equals 1. Other values and failures
                        // leave the view untouched.
                        if (data != null && data.getDatas() == 1) {
                            mView.onReceiveSuccess();
                        }
                    }
                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }
}
