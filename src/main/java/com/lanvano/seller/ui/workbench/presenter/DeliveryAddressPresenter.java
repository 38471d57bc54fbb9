/*
 * Loads delivery addresses and saves a send address. loadDeliveryAddress inspects the address_list
 * nested inside datas to choose between showing the list and the empty tip. saveSendAddress hands
 * the whole response to the view when datas equals 1. Both methods report failures through
 * showErrorTip.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DaddressListEntity;
import com.lanvano.seller.ui.workbench.contract.DaddressListContract;

import java.util.Map;

//商家发货
public class DeliveryAddressPresenter extends DaddressListContract.Presenter {
    @Override
    public void loadDeliveryAddress(Map<String, String> params) {
        mRxManager.add(mModel.daddressList(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<DaddressListEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(DaddressListEntity data) {
                        if (data != null) {
                            // Emptiness is judged on datas.getAddress_list(), one level deeper
                            // than the other list loaders, which test datas itself; a response
                            // with an empty address_list shows the empty tip.
                            if (ListUtils.isEmpty(data.getDatas().getAddress_list())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showDaddressList(data);
                                mView.stopLoading();
                            }
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        mView.showErrorTip(error);
                    }
                }));
    }

    @Override
    public void saveSendAddress(Map<String, String> params) {
        mRxManager.add(mModel.sendAddressSave(params)
                .subscribe(new com.android.common.rx.ProgressSubscriber<BaseSuccess>(mContext, false) {
                    @Override
                    protected void onSuccess(BaseSuccess data) {
                        // Success requires datas equal to 1; the response is passed to
                        // onSendAddressSaved unchanged.
                        if (data != null && data.getDatas() == 1) {
                            mView.onSendAddressSaved(data);
                        }
                    }

                    @Override
                    protected void onFailure(String error) {
                        mView.showErrorTip(error);
                    }
                }));
    }
}
