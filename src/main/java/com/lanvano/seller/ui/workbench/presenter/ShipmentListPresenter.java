/*
 * Loads the shipment records and changes a record's status through mModel, registering each
 * subscription in mRxManager. The status string passed to changeStatus is used only to choose the
 * success toast, after onStatusChanged has been called. The request itself is built from the
 * options map alone.
 */
package com.lanvano.seller.ui.workbench.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DepartRecord;
import com.lanvano.seller.ui.workbench.contract.ShipmentListContract;

import java.util.Map;

public class ShipmentListPresenter extends ShipmentListContract.Presenter{
    @Override
    public void loadShipmentList(Map<String, String> options) {
        mRxManager.add(mModel.shipmentList(options)
                .subscribe(new ProgressSubscriber<DepartRecord>(mContext,false) {
                    @Override
                    protected void onSuccess(DepartRecord departRecord) {
                        // Every success result goes to showShipmentList whatever its content, and
                        // stopLoading follows.
                        mView.showShipmentList(departRecord);
                        mView.stopLoading();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        mView.showErrorTip(msg);
                    }
                })
        );
    }

    @Override
    public void changeStatus(Map<String, String> options, String status) {
        mRxManager.add(mModel.changeStatus(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // On datas 1, onStatusChanged runs first, followed by a toast chosen by
                        // status. "0", "1", "2" and "4" each have their own message, and any other
                        // value, such as "3", shows no toast.
                        if(baseSuccess != null && baseSuccess.getDatas() == 1){
                            mView.onStatusChanged();
                            switch (status) {
                                case "0":
                                    ToastUtils.show("删除成功");
                                    break;
                                case "1":
                                    ToastUtils.show("取消发车成功");
                                    break;
                                case "2":
                                    ToastUtils.show("发车成功");
                                    break;
                                case "4":
                                    ToastUtils.show("取消签收成功");
                                    break;
                            }

                        }
                    }

                    // A failed status change calls neither the view nor a toast.
                    @Override
                    protected void onFailure(String msg) {

                    }
                })
        );
    }
}
