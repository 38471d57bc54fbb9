/*
 * Loads trade records with the caller's query map and passes them to the view. A non-empty datas
 * list stops loading and goes to showRecord, an empty list or null reply calls showEmptyTip, and
 * failure text goes to showErrorTip.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.Trade;
import com.lanvano.seller.ui.contract.mvp.RecordContract;

import java.util.Map;

public class TradeRecordPresenter extends RecordContract.RecordPresenter {

    @Override
    public void loadTradeRecords(Map<String, String> params) {
        mRxManager.add(mModel.getRecord(params)
                .subscribe(new ProgressSubscriber<Trade>(mContext, false) {
                    @Override
                    protected void onSuccess(Trade response) {
                        if (response != null) {
                            if (!ListUtils.isEmpty(response.getDatas())) {
                                // stopLoading is reached only when there are records; both empty
                                // branches call showEmptyTip without it.
                                mView.stopLoading();
                                mView.showRecord(response);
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
