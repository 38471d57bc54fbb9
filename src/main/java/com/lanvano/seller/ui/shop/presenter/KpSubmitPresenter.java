/*
 * Submits an invoice request through kp. On datas == 1 it posts OrderStateUpdate on
 * "bill_state_update", shows a toast and finishes the screen.
 */
package com.lanvano.seller.ui.shop.presenter;

import android.app.Activity;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.shop.contract.KpSubmitContract;

import java.util.Map;

public class KpSubmitPresenter extends KpSubmitContract.Presenter {

    public void submitKp(Map<String, String> mapParams) {
        mRxManager.add(mModel.kp(mapParams).subscribe(new ProgressSubscriber<BaseSuccess>(mContext, true) {
            @Override
            protected void onSuccess(BaseSuccess ret) {
                if (ret != null && ret.getDatas() == 1) {
                    // mContext must be an Activity because it is cast to call finish. Other
                    // replies and errors leave the screen open.
                    mRxManager.post("bill_state_update", new OrderStateUpdate());
                    ToastUtils.show("提交成功");
                    ((Activity) mContext).finish();
                }
            }

            @Override
            protected void onError(String strErrorMsg) {

            }
        }));
    }
}
