/*
 * Drives the return-detail view: loadReturns fetches a detail through returnView, and editReturn
 * submits changes through returnEdit. Both subscriptions are registered with mRxManager. A
 * non-null detail is shown before stopLoading ends the loading state, a null one shows the empty
 * tip, and a failure shows the error tip.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ReturnBefDtEntity;
import com.lanvano.seller.ui.workbench.contract.ReturnDetailContract;

import java.util.Map;

public class ReturnPresenter extends ReturnDetailContract.Presenter {
    public void loadReturns(Map<String, String> params) {
        mRxManager.add(mModel.returnView(params)
                .subscribe(new ProgressSubscriber<ReturnBefDtEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(ReturnBefDtEntity resp) {
                        if (resp != null) {
                            mView.showReturnDetail(resp);
                            mView.stopLoading();
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        mView.showErrorTip(msg);
                    }
                }));
    }

    public void editReturn(Map<String, String> params) {
        mRxManager.add(mModel.returnEdit(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess resp) {
                        if (resp != null) {
                            // Only a datas value of exactly 1 calls onReturnEdited. Any other
                            // value, a null response or a failure leaves the view without a
                            // callback.
                            if (resp.getDatas() == 1) {
                                mView.onReturnEdited();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                    }
                }));
    }
}
