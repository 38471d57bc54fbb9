/*
 * Drives the car screen of the shop section. Each method passes the caller's parameter map to one
 * mModel request, subscribes with a ProgressSubscriber, registers that subscription with
 * mRxManager, and then maps the reply onto mView callbacks. loadCars turns the index reply into
 * either the list display or the empty tip. deleteCar, editCar and addCar report back only when
 * the reply's datas value is exactly 1. The class keeps no state of its own beyond the inherited
 * mModel, mView, mContext and mRxManager.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.CarIndexEntity;
import com.lanvano.seller.ui.shop.contract.CarContract;

import java.util.Map;

public class CarPresenter extends CarContract.Presenter{
    @Override
    public void loadCars(Map<String, String> map) {
        mRxManager.add(mModel.carIndx(map)
                .subscribe(new ProgressSubscriber<CarIndexEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(CarIndexEntity carIndexEntity) {
                        // A null reply and a reply whose datas list ListUtils.isEmpty reports as
                        // empty both end at showEmptyTip; only a non-empty list reaches
                        // showCarIndex, followed by stopLoading.
                        if (carIndexEntity != null ) {
                            if(ListUtils.isEmpty(carIndexEntity.getDatas())){
                                mView.showEmptyTip();
                            }else{
                                mView.showCarIndex(carIndexEntity);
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

    @Override
    public void deleteCar(Map<String, String> map) {
        mRxManager.add(mModel.carDel(map).subscribe(new ProgressSubscriber<BaseSuccess>(mContext,true) {
            @Override
            protected void onSuccess(BaseSuccess baseSuccess) {
                // Success is decided by the reply value, not by the request finishing: datas of 1
                // calls onCarDeleted, while 0, any other number or a null reply leaves the view
                // untouched.
                if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                    mView.onCarDeleted();
                }
            }

            @Override
            protected void onError(String message) {

            }
        }));

    }

    @Override
    public void editCar(Map<String, String> map) {
        mRxManager.add(mModel.carEditSave(map).subscribe(new ProgressSubscriber<BaseSuccess>(mContext,true) {
            @Override
            protected void onSuccess(BaseSuccess baseSuccess) {
                if (baseSuccess != null && baseSuccess.getDatas()==1 ){
                    mView.onCarEdited();
                }
            }

            @Override
            protected void onError(String message) {

            }
        }));
    }

    @Override
    public void addCar(Map<String, String> map) {
        mRxManager.add(mModel.carAddSave(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext,true) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (baseSuccess != null && baseSuccess.getDatas()==1 ){
                            mView.onCarAdded();
                        }
                    }

                    @Override
                    protected void onError(String message) {

                    }
                }));

    }
}
