/*
 * Loads a store's goods for selection with the caller's query map and hands the result to the
 * view. A non-empty datas list stops loading and is shown, an empty list or null reply calls
 * showEmptyTip, and failure text goes to showErrorTip.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.SelectGoods;
import com.lanvano.seller.ui.contract.mvp.StoreGoodsContract;

import java.util.Map;

public class StoreGoodsPresenter extends StoreGoodsContract.StoreGoodsPresenter {

    @Override
    public void loadStoreGoods(Map<String, String> params) {
        mRxManager.add(mModel.getStoreGoods(params)
                .subscribe(new ProgressSubscriber<SelectGoods>(mContext, false) {
                    @Override
                    protected void onSuccess(SelectGoods response) {
                        if (response != null) {
                            if (!ListUtils.isEmpty(response.getDatas())) {
                                // stopLoading is called only on this data branch; both empty
                                // branches skip it and go straight to showEmptyTip.
                                mView.stopLoading();
                                mView.showStoreGoods(response);
                            } else {
                                mView.showEmptyTip();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }
}
