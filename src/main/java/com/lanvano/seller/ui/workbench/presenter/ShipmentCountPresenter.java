/*
 * Loads shipment count data through mModel and shows it on mView, registering the subscription in
 * mRxManager. The order goods list decides whether the result is empty, so a response with no
 * goods gives the same empty tip as a null response.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.DepartInfo;
import com.lanvano.seller.ui.workbench.contract.ShipmentCountContract;

import java.util.Map;

public class ShipmentCountPresenter extends ShipmentCountContract.Presenter {
    @Override
    public void loadShipmentCount(Map<String, String> options) {
        mRxManager.add(mModel.shipmentCount(options)
                .subscribe(new ProgressSubscriber<DepartInfo>(mContext,false) {
                    @Override
                    protected void onSuccess(DepartInfo departInfo) {
                        // The check reads getDatas().getOrder_goods(). stopLoading runs only in
                        // the non-empty case, after showShipmentCount.
                        if(departInfo != null){
                            if(ListUtils.isEmpty(departInfo.getDatas().getOrder_goods())){
                                mView.showEmptyTip();
                            }else {
                                mView.showShipmentCount(departInfo);
                                mView.stopLoading();
                            }

                        }else{
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {
                        mView.showErrorTip(msg);
                    }
                })
        );
    }
}
