/*
 * Loads one redpack's details via mModel.redpackDetail and shows them on mView, registering the
 * subscription with mRxManager.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.RedpackDetailEntity;
import com.lanvano.seller.ui.shop.contract.RedpackDetailContract;

import java.util.Map;

public class RedpackDetailPresenter extends RedpackDetailContract.Presenter {
    @Override
    public void loadRedpackDetail(Map<String, String> map) {
        mRxManager.add(mModel.redpackDetail(map)
                .subscribe(new ProgressSubscriber<RedpackDetailEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(RedpackDetailEntity redpackDetailEntity) {
                        // There is no list to test here: any non-null reply is shown and then
                        // stopLoading runs, and only a null reply gives the empty tip.
                        if(redpackDetailEntity!=null){
                            mView.showRedpackDetail(redpackDetailEntity);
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
