/*
 * Sends a contract's over-limit switches and credit changes to the model and reports the outcome
 * to the view. updateOverStatus turns a numeric status into a type and iscanOver pair before
 * calling setCanOver, while changeCredit2 hands the caller's map straight to changeCredit. Both
 * register their request with mRxManager, count a reply as success only when getDatas() returns 1,
 * and send failure text to showErrorTip.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.CreditContract;

import java.util.HashMap;
import java.util.Map;

public class ContractCreditPresenter extends CreditContract.CreditPresenter {

    @Override
    public void updateOverStatus(String contracts_id, final int status) {
        Map<String, String> params = new HashMap<>();
        params.put("contracts_id", contracts_id);
        // 1/2: credit may / may not be exceeded, 3/4: date may / may not be exceeded
        switch (status) {
            case 1:
                params.put("type", "credit");
                params.put("iscanOver", "1");
                break;
            case 2:
                params.put("type", "credit");
                params.put("iscanOver", "0");
                break;
            case 3:
                params.put("type", "date");
                params.put("iscanOver", "1");
                break;
            case 4:
                params.put("type", "date");
                params.put("iscanOver", "0");
                break;
        }
        mRxManager.add(mModel.setCanOver(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null && response.getDatas() == 1) {
                            // The view gets back the status it asked for, not a value from the
                            // reply, which is why status is final and can be read inside the
                            // anonymous subscriber.
                            mView.showCreditResult(status);
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }

    @Override
    public void changeCredit2(Map<String, String> params) {
        mRxManager.add(mModel.changeCredit(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null && response.getDatas() == 1) {
                            // Success shows a fixed toast and then calls showLoading, which is
                            // this method's only view signal that the change was accepted.
                            ToastUtils.show("修改成功");
                            mView.showLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String e) {
                        mView.showErrorTip(e);
                    }
                }));
    }
}
