/*
 * Loads the discount list and the discount state for the view, and deletes a discount, with every
 * request registered in mRxManager. A successful delete does not reload here. It posts a
 * "discount_update" event through mRxManager, and whatever listens for that key does the refresh.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.Discount;
import com.lanvano.seller.bean.DiscountState;
import com.lanvano.seller.ui.promotion.contract.DiscountListContract;

import java.util.Map;

public class DiscountListPresenter extends DiscountListContract.DiscountListPresenter {

    @Override
    public void loadDiscountList(Map<String, String> map) {
        mRxManager.add(mModel.getDiscountList(map)
                .subscribe(new ProgressSubscriber<Discount>(mContext, false) {
                    @Override
                    protected void onSuccess(Discount data) {
                        // A null datas and an empty one both end in the empty tip. Only a
                        // non-empty list reaches showDiscountList, and stopLoading follows it.
                        if (data.getDatas() != null) {
                            if (!ListUtils.isEmpty(data.getDatas())) {
                                mView.showDiscountList(data);
                                mView.stopLoading();
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        mView.showErrorTip(msg);
                    }
                }));
    }

    @Override
    public void loadDiscountState() {
        mRxManager.add(mModel.getDiscountState()
                .subscribe(new ProgressSubscriber<DiscountState>(mContext, false) {
                    @Override
                    protected void onSuccess(DiscountState data) {
                        // The state response is passed on without any check, and a failure leaves
                        // the view as it was.
                        mView.showDiscountState(data);
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                }));
    }

    @Override
    public void deleteDiscount(Map<String, String> map) {
        mRxManager.add(mModel.delDiscount(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // Only a datas value of exactly 1 counts as success. Any other value, or a
                        // null response, shows no toast and posts no update.
                        if (data != null && data.getDatas() == 1) {
                            ToastUtils.showToast("删除成功");
                            mRxManager.post("discount_update", "");
                        }
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                }));
    }
}
