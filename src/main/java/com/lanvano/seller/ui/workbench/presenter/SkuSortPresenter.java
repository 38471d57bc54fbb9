/*
 * Loads the SKU list through getSkuList and shows it, the empty tip or the error tip depending on
 * the response.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.SellSort;
import com.lanvano.seller.ui.workbench.contract.SellSortContract;

import java.util.Map;

public class SkuSortPresenter extends SellSortContract.Presenter {
    @Override
    public void loadSkuSort(Map<String, String> params) {
        mRxManager.add(mModel.getSkuList(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<SellSort>(mContext, false) {
                    @Override
                    protected void onSuccess(SellSort data) {
                        if (data != null) {
                            // An empty datas list counts as no content, just like a null response;
                            // showSkuList only receives a non-empty list and is followed by
                            // stopLoading.
                            if (ListUtils.isEmpty(data.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showSkuList(data);
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        // Errors go to showErrorTip with the message the subscriber passes in.
                        mView.showErrorTip(error);
                    }
                }));
    }
}
