/*
 * Loads the refund list through the model's refundList and passes the outcome to the view. A null
 * response or an empty refund_list shows the empty tip. Otherwise the list is shown before
 * stopLoading ends the loading state, and a failure's message goes to showErrorTip. The
 * subscription is registered with mRxManager.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.RefundBeforeEntity;
import com.lanvano.seller.ui.workbench.contract.RefundListContract;

import java.util.Map;

public class RefundPresenter2 extends RefundListContract.Presenter {
    public void loadRefunds(Map<String, String> params) {
        mRxManager.add(mModel.refundList(params)
                .subscribe(new ProgressSubscriber<RefundBeforeEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(RefundBeforeEntity resp) {
                        if (resp != null) {
                            // getDatas() is read without a null check, so a non-null response must
                            // carry a datas object.
                            if (ListUtils.isEmpty(resp.getDatas().getRefund_list())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showRefundList(resp);
                                mView.stopLoading();
                            }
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
}
