/*
 * Saves a buyer address by passing the params map to the model and handing the response to the
 * view when the save succeeds.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.workbench.contract.BuyerAddressContract;

import java.util.Map;

public class BuyerAddressPresenter extends BuyerAddressContract.Presenter {
    @Override
    public void saveBuyerAddress(Map<String, String> params) {
        mRxManager.add(mModel.buyerAddressSave(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // Success means datas equals 1; the whole response object is passed on to
                        // onBuyerAddressSaved.
                        if (data != null && data.getDatas() == 1) {
                            mView.onBuyerAddressSaved(data);
                        }
                    }

                    @Override
                    protected void onFailure(String error) {

                    }
                }));
    }
}
