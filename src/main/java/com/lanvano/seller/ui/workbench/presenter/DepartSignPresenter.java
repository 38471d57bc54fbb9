/*
 * Loads departure sign-off details into mView and submits the sign-off through mModel, registering
 * each subscription in mRxManager. A successful sign-off shows a toast, posts an empty string
 * under the "depart_update" tag through mRxManager for other listeners, and then finishes the host
 * Activity.
 */
package com.lanvano.seller.ui.workbench.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DepartSign;
import com.lanvano.seller.ui.workbench.contract.DepartSignContract;

import java.util.Map;

public class DepartSignPresenter extends DepartSignContract.Presenter {
    @Override
    public void loadDepart(Map<String, String> options) {
        mRxManager.add(mModel.getDepart(options)
                .subscribe(new ProgressSubscriber<DepartSign>(mContext,false) {
                    @Override
                    protected void onSuccess(DepartSign departSign) {
                        // Only null counts as empty. showDepartSign runs before stopLoading.
                        if(departSign != null){
                            mView.showDepartSign(departSign);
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
    public void signDepart(Map<String, String> options) {
        mRxManager.add(mModel.departSign(options)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        // mContext must be an Activity here, because it is cast to one before
                        // finish() is called. The event is posted before finish() runs. Failures
                        // reach the empty onFailure and are dropped.
                        if(baseSuccess != null && baseSuccess.getDatas() == 1){
                            ToastUtils.show("签收成功");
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
