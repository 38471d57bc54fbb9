/*
 * Loads the store info and the rec goods list as two separate requests, each registered with
 * mRxManager, and passes their replies to mView. Neither result depends on the other, so the two
 * methods can be called in any order.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.StoreGoodsEntity;
import com.lanvano.seller.bean.StoreInfoEntity;
import com.lanvano.seller.ui.shop.contract.StoreContract;

import java.util.Map;

public class StorePresenter extends StoreContract.Presenter {

    @Override
    public void loadStoreInfo(Map<String, String> map) {
        mRxManager.add(mModel.storeInfo(map)
                .subscribe(new ProgressSubscriber<StoreInfoEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(StoreInfoEntity storeInfoEntity) {
                        // A null store info reply makes no view call; a non-null one goes only to
                        // showStoreInfo.
                        if(storeInfoEntity!=null){
                            mView.showStoreInfo(storeInfoEntity);
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));

    }

    @Override
    public void loadRecGoods(Map<String, String> map) {
        mRxManager.add(mModel.recGoodsList(map)
                .subscribe(new ProgressSubscriber<StoreGoodsEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(StoreGoodsEntity storeGoodsEntity) {
                        // The goods reply is not checked for an empty list: any non-null reply is
                        // shown and followed by stopLoading, and only null gives the empty tip.
                        if(storeGoodsEntity!=null){
                            mView.showStoreGoods(storeGoodsEntity);
                            mView.stopLoading();
                        }else{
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
