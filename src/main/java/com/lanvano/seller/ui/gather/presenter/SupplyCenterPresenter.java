/*
 * Fetches supply-center entries and passes them to the view. A null result or an empty list shows
 * the empty tip, data is shown before loading stops, and a failure shows the error tip with its
 * message.
 */
package com.lanvano.seller.ui.gather.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.SupplyCenterEntity;
import com.lanvano.seller.ui.gather.contract.SupplyCenterContract;

import java.util.Map;

public class SupplyCenterPresenter extends SupplyCenterContract.SupplyCenterPresenter{
    @Override
    public void loadSupplyCenter(Map<String, String> map) {
        mRxManager.add(mModel.supplyCenter(map)
                .subscribe(new ProgressSubscriber<SupplyCenterEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(SupplyCenterEntity supplyCenterEntity) {
                        if (supplyCenterEntity != null) {
                            // Emptiness is judged by the datas list; a non-empty list goes to the
                            // view before stopLoading.
                            if (ListUtils.isEmpty(supplyCenterEntity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showSupplyCenter(supplyCenterEntity);
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }
}
