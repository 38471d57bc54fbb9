/*
 * Fetches the redpack log via mModel.redpackLog with the caller's map and routes the reply to
 * mView, keeping the subscription in mRxManager.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.RedpackLogEntity;
import com.lanvano.seller.ui.shop.contract.RedpackLogContract;

import java.util.Map;

public class RedpackLogPresenter extends RedpackLogContract.Presenter {
    @Override
    public void loadRedpackLog(Map<String, String> map) {
        mRxManager.add(mModel.redpackLog(map)
                .subscribe(new ProgressSubscriber<RedpackLogEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(RedpackLogEntity redpackLogEntity) {
                        // Both a null reply and an empty datas list show the empty tip; only a
                        // non-empty log is passed to showRedpackLog and then stopLoading.
                        if(redpackLogEntity!=null){
                            if(ListUtils.isEmpty(redpackLogEntity.getDatas())){
                                mView.showEmptyTip();
                            }else{
                                mView.showRedpackLog(redpackLogEntity);
                                mView.stopLoading();
                            }

                        }else{
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        // Failures reach the view as a message string through showErrorTip.
                        mView.showErrorTip(message);
                    }
                }));

    }
}
