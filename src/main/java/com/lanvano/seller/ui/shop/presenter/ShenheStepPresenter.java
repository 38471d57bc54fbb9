/*
 * Drives a two-step flow. loadShenheStep1 fetches step one's data for showShenheStep1, and
 * submitShenheStep2 sends the form and calls onStep1Submitted when datas equals 1.
 */
package com.lanvano.seller.ui.shop.presenter;

import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.ShenheStep1Entity;
import com.lanvano.seller.ui.shop.contract.ShenheStep1Contract;

import com.android.common.rx.ProgressSubscriber;

import java.util.Map;

public class ShenheStepPresenter extends ShenheStep1Contract.Presenter {

    public void loadShenheStep1(Map<String, String> mapParam) {
        mRxManager.add(mModel.shenheStep1(mapParam).subscribe(new ProgressSubscriber<ShenheStep1Entity>(mContext, false) {
            @Override
            protected void onSuccess(ShenheStep1Entity ret) {
                if (ret != null) {
                    // stopLoading runs before the data is shown, while a null reply gets only the
                    // empty tip.
                    mView.stopLoading();
                    mView.showShenheStep1(ret);
                } else {
                    mView.showEmptyTip();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
                mView.showErrorTip(strErrorMsg);
            }
        }));
    }

    public void submitShenheStep2(Map<String, String> mapParam) {
        // The submit goes to the shenheStep2 call, but success is reported through
        // onStep1Submitted. Other replies and errors are dropped with no callback.
        mRxManager.add(mModel.shenheStep2(mapParam).subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
            @Override
            protected void onSuccess(BaseSuccess ret) {
                if (ret != null && ret.getDatas() == 1) {
                    mView.onStep1Submitted();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {
            }
        }));
    }
}
