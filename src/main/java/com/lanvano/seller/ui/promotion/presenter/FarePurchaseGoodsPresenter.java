/*
 * Loads goods for the fare-purchase pickers from one of two model sources and passes them to the
 * same view callbacks. Each request is registered with mRxManager and runs through a
 * ProgressSubscriber. Success with a non-empty list shows the goods and then stops loading, other
 * successes show the empty tip, and failures show the error tip with its message.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.FarePurchaseGoods;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseGoodsContract;

import java.util.Map;

public class FarePurchaseGoodsPresenter extends FarePurchaseGoodsContract.FarePurchaseGoodsPresenter {

    @Override
    public void loadStoreGoods(Map<String, String> map) {
        // The map is forwarded to getStoreGoods as given, so any paging or filter keys are
        // whatever the caller put in it.
        mRxManager.add(mModel.getStoreGoods(map)
                .subscribe(new ProgressSubscriber<FarePurchaseGoods>(mContext,false) {
                    @Override
                    protected void onSuccess(FarePurchaseGoods data) {
                        // A null response and an empty datas list both show the empty tip. Only a
                        // non-empty list reaches showFarePurchaseGoods.
                        if (data != null) {
                            if (!ListUtils.isEmpty(data.getDatas())) {
                                mView.showFarePurchaseGoods(data);
                                // stopLoading comes after showFarePurchaseGoods, so the view
                                // already has the goods when loading ends.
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

    /**
     * This differs from loadStoreGoods only in the model call. Both feed showFarePurchaseGoods, so the view
     * gets no hint which source produced the data.
     */
    @Override
    public void loadTractGoods(Map<String, String> map) {
        // The success branches match loadStoreGoods, so any change to empty or error handling must
        // be made in both methods to keep the two sources alike.
        mRxManager.add(mModel.getTractGoods(map)
                .subscribe(new ProgressSubscriber<FarePurchaseGoods>(mContext,false) {
                    @Override
                    protected void onSuccess(FarePurchaseGoods data) {
                        if (data != null) {
                            if (!ListUtils.isEmpty(data.getDatas())) {
                                mView.showFarePurchaseGoods(data);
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
}
