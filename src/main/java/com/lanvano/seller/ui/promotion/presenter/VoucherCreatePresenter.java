/*
 * Loads the voucher creation data for a query map and routes it to the view. A non-empty datas
 * list is shown and loading stops. A null or empty list shows the empty tip, and a failure passes
 * the server message to the error tip.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.VoucherCreate;
import com.lanvano.seller.ui.promotion.contract.VoucherCreateContract;

import java.util.Map;

public class VoucherCreatePresenter extends VoucherCreateContract.VoucherCreatePresenter {
    @Override
    public void loadVoucherCreate(Map<String, String> map) {
        mRxManager.add(mModel.getVoucherCreate(map)
                .subscribe(new ProgressSubscriber<VoucherCreate>(mContext, false) {
                    @Override
                    protected void onSuccess(VoucherCreate create) {
                        // For example, datas with two items is shown and loading stops, while a
                        // zero-length list goes to the empty tip without stopLoading.
                        if (create.getDatas() != null) {
                            if (!ListUtils.isEmpty(create.getDatas())) {
                                mView.showVoucherCreate(create);
                                mView.stopLoading();
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
