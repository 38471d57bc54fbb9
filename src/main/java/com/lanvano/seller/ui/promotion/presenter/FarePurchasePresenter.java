/*
 * Loads the fare-purchase activity list and its state, and deletes an activity, with every
 * subscription kept in mRxManager. A delete does not reload the list. On success it shows a toast
 * and posts "fare_purchase_update" through mRxManager for listeners of that key.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.FarePurchase;
import com.lanvano.seller.bean.FarePurchaseState;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseContract;

import java.util.Map;

public class FarePurchasePresenter extends FarePurchaseContract.FarePurchasePresenter {

    @Override
    public void loadFarePurchaseList(Map<String, String> map) {
        mRxManager.add(mModel.getFarePurchaseList(map)
                .subscribe(new ProgressSubscriber<FarePurchase>(mContext, false) {
                    @Override
                    protected void onSuccess(FarePurchase data) {
                        // A null datas and an empty one both end in the empty tip. Only a
                        // non-empty list is shown, and loading stops after that.
                        if (data.getDatas() != null) {
                            if (!ListUtils.isEmpty(data.getDatas())) {
                                mView.showFarePurchaseList(data);
                                mView.stopLoading();
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    // List load failures reach the view through showErrorTip, unlike the state and
                    // delete calls, whose onError is empty.
                    @Override
                    protected void onError(String msg) {
                        mView.showErrorTip(msg);
                    }
                }));
    }

    @Override
    public void loadFarePurchaseState() {
        mRxManager.add(mModel.getFarePurchaseState()
                .subscribe(new ProgressSubscriber<FarePurchaseState>(mContext, false) {
                    @Override
                    protected void onSuccess(FarePurchaseState data) {
                        // The state is forwarded even when it is null, and the onError below
                        // leaves the view as it was.
                        mView.showFarePurchaseState(data);
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                }));
    }

    @Override
    public void deleteFarePurchase(Map<String, String> map) {
        mRxManager.add(mModel.delFarePurchase(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // Success requires datas to equal 1. A null response or any other value
                        // produces neither a toast nor an event.
                        if (data != null && data.getDatas() == 1) {
                            ToastUtils.showToast("删除成功");
                            mRxManager.post("fare_purchase_update", "");
                        }
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                }));
    }
}
