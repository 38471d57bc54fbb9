/*
 * Manages the shop's salesman records. loadSalesMen fetches an index and turns it into either a
 * list display or the empty tip, and deleteSalesMan, editSalesMan and addSalesMan each send the
 * caller's map to one mModel call. Every request is subscribed with a ProgressSubscriber and
 * handed to mRxManager, and results return to the screen only through mView callbacks. For the
 * three write calls, a BaseSuccess reply counts as success only when its datas value equals 1.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SalesManIndexEntity;
import com.lanvano.seller.ui.shop.contract.SalesManContract;

import java.util.Map;

public class SalesManPresenter extends SalesManContract.Presenter {

    @Override
    public void loadSalesMen(Map<String, String> map) {
        mRxManager.add(mModel.salesManIndex(map)
                .subscribe(new ProgressSubscriber<SalesManIndexEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(SalesManIndexEntity salesmanIndexEntity) {
                        if (salesmanIndexEntity != null ) {
                            // Empty datas and a null entity both show the empty tip. stopLoading
                            // is called only after showSalesManIndex.
                            if(ListUtils.isEmpty(salesmanIndexEntity.getDatas())){
                                mView.showEmptyTip();
                            }else{
                                mView.showSalesManIndex(salesmanIndexEntity);
                                mView.stopLoading();
                            }

                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // Load failures are shown with the message the subscriber receives.
                        mView.showErrorTip(message);
                    }
                }));

    }

    @Override
    public void deleteSalesMan(Map<String, String> map) {
        // A reply with datas 1 calls onSalesManDeleted; datas of 0, any other value, or a null
        // reply ends without a view call.
        mRxManager.add(mModel.salesManDel(map).subscribe(new ProgressSubscriber<BaseSuccess>(mContext,true) {
            @Override
            protected void onSuccess(BaseSuccess baseSuccess) {
                if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                    mView.onSalesManDeleted();
                }
            }

            @Override
            protected void onError(String message) {

            }
        }));

    }

    @Override
    public void editSalesMan(Map<String, String> map) {
        // Editing follows the same rule and reports through onSalesManEdited.
        mRxManager.add(mModel.salesManEditSave(map).subscribe(new ProgressSubscriber<BaseSuccess>(mContext,true) {
            @Override
            protected void onSuccess(BaseSuccess baseSuccess) {
                if (baseSuccess != null && baseSuccess.getDatas() == 1) {
                    mView.onSalesManEdited();
                }
            }

            @Override
            protected void onError(String message) {

            }
        }));
    }

    @Override
    public void addSalesMan(Map<String, String> map) {
        // Adding follows it too, calling onSalesManAdded for datas == 1; all three write calls
        // pass true as the second ProgressSubscriber argument, where loadSalesMen passes false.
        mRxManager.add(mModel.salesManAddSave(map)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext,true) {
            @Override
            protected void onSuccess(BaseSuccess baseSuccess) {
                if (baseSuccess != null && baseSuccess.getDatas()==1 ){
                    mView.onSalesManAdded();
                }
            }

            @Override
            protected void onError(String message) {

            }
        }));

    }
}
