/*
 * Fetches data for a new departure and submits it, through mModel's shipmentStep1 and
 * shipmentStep2, registering each subscription with mRxManager. Nothing in this class enforces
 * calling the two methods in that order. A successful submit shows a toast, posts an empty string
 * under the "depart_update" tag, and finishes the host Activity.
 */
package com.lanvano.seller.ui.workbench.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.NewDepart;
import com.lanvano.seller.ui.workbench.contract.NewDepartContract;

import java.util.Map;

public class ShipmentStepPresenter extends NewDepartContract.Presenter {
    @Override
    public void loadShipmentStep1(Map<String, String> options) {
        mRxManager.add(mModel.shipmentStep1(options)
                .subscribe(new ProgressSubscriber<NewDepart>(mContext,false) {
                    @Override
                    protected void onSuccess(NewDepart newDepart) {
                        // Only null counts as empty. showNewDepart runs before stopLoading.
                        if(newDepart != null){
                            mView.showNewDepart(newDepart);
                            mView.stopLoading();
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

    @Override
    public void submitShipmentStep2(Map<String,String> options) {
        mRxManager.add(mModel.shipmentStep2(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // Success here is getCode() equal to 200, not getDatas() equal to 1 as in
                        // the other save calls in this package. mContext must be an Activity for
                        // the cast before finish().
                        if(baseSuccess != null && baseSuccess.getCode() == 200){
                            ToastUtils.show("发车成功");
                            //通知发车信息更新
                            mRxManager.post("depart_update","");
                            ((Activity)mContext).finish();
                        }
                    }

                    @Override
                    protected void onFailure(String msg) {

                    }
                })
        );
    }
}
