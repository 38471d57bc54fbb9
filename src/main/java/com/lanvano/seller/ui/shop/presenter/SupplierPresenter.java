/*
 * Lists, deletes and adds suppliers, each call sending the caller's map to one mModel request
 * whose subscription is handed to mRxManager. The list load chooses between the supplier display
 * and the empty tip, and the two write calls report to mView only on a datas value of 1.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SupplierEntity;
import com.lanvano.seller.ui.shop.contract.SupplierContract;

import java.util.Map;

public class SupplierPresenter extends SupplierContract.Presenter {

    @Override
    public void loadSuppliers(Map<String, String> map) {
        mRxManager.add(mModel.supList(map)
                .subscribe(new ProgressSubscriber<SupplierEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(SupplierEntity supplierEntity) {
                        // A null reply or an empty datas list shows the empty tip; a non-empty
                        // list goes to showSuppliers and then stopLoading.
                        if (supplierEntity != null ) {
                            if(ListUtils.isEmpty(supplierEntity.getDatas())){
                                mView.showEmptyTip();
                            }else{
                                mView.showSuppliers(supplierEntity);
                                mView.stopLoading();
                            }

                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // Load errors reach the view as the message passed to showErrorTip.
                        mView.showErrorTip(message);
                    }
                }));

    }

    @Override
    public void deleteSupplier(Map<String, String> map) {
        // For example, datas 1 calls onSupplierDeleted, while datas 0 or a null reply makes no
        // view call.
        mRxManager.add(mModel.supDel(map).subscribe(new ProgressSubscriber<BaseSuccess>(mContext,true) {
            @Override
            protected void onSuccess(BaseSuccess baseSuccess) {
                if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                    mView.onSupplierDeleted();
                }
            }

            @Override
            protected void onError(String message) {

            }
        }));

    }

    @Override
    public void addSupplier(Map<String, String> map) {
        // Add uses the same rule: onSupplierSaved runs only for datas == 1, and a null response is
        // ignored.
        mRxManager.add(mModel.supAddSave(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext,true) {
            @Override
            protected void onSuccess(BaseSuccess baseSuccess) {
                if (baseSuccess != null && baseSuccess.getDatas()==1 ){
                    mView.onSupplierSaved();
                }
            }

            @Override
            protected void onError(String message) {

            }
        }));

    }
}
