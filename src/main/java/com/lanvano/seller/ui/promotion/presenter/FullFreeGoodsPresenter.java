/*
 * Fetches store goods for the full-free screen through a subscription kept by mRxManager. A
 * non-empty datas list stops loading and then shows the goods. A null response or an empty list
 * shows the empty tip, and a failure shows the error tip with its message.
 */
package com.lanvano.seller.ui.promotion.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.FullFreeGoods;
import com.lanvano.seller.ui.promotion.contract.FullFreeGoodsContract;

import java.util.Map;

public class FullFreeGoodsPresenter extends FullFreeGoodsContract.FullFreeGoodsPresenter {

    @Override
    public void loadStoreGoods(Map<String, String> map) {
        mRxManager.add(mModel.getStoreGoods(map)
                .subscribe(new ProgressSubscriber<FullFreeGoods>(mContext,false) {
                    @Override
                    protected void onSuccess(FullFreeGoods data) {
                        if (data != null) {
                            if (!ListUtils.isEmpty(data.getDatas())) {
                                // Loading stops before the goods are shown, in the same order as
                                // DiscountGoodsPresenter.
                                mView.stopLoading();
                                mView.showFullFreeGoods(data);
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
