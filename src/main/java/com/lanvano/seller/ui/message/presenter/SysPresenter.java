/*
 * Loads the system notice list through mModel.sysList, tracks the subscription in mRxManager and
 * reports the outcome to mView.
 */
package com.lanvano.seller.ui.message.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ListUtils;
import com.lanvano.seller.bean.SysListEntity;
import com.lanvano.seller.ui.message.contract.SysListContract;

import java.util.Map;

/**
 * Function: 系统通知 <br/>
 */

public class SysPresenter extends SysListContract.SysListPresenter {

    @Override
    public void getSysList(Map<String,String> map) {
        mRxManager.add(mModel.sysList(map)
                .subscribe(new ProgressSubscriber<SysListEntity>(mContext,false) {
                    @Override
                    protected void onSuccess(SysListEntity sysListEntity) {
                        // A null body or an empty datas list shows the empty tip; a non-empty list
                        // is shown and then stopLoading is called, which the empty path never
                        // does.
                        if(sysListEntity!=null){
                            if (ListUtils.isEmpty(sysListEntity.getDatas())) {
                                mView.showEmptyTip();
                            } else {
                                mView.showSysList(sysListEntity);
                                mView.stopLoading();
                            }
                        }else{
                            mView.showEmptyTip();
                        }

                    }
                    // The failure message is passed to showErrorTip unchanged.
                    @Override
                    protected void onFailure(String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }
                })
        );

    }

}
