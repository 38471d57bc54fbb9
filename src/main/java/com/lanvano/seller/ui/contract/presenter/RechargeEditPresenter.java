/*
 * Saves an edited recharge through rechargeEdit and, when the reply's getDatas() is 1, tells the
 * view and then posts a close event through mRxManager.
 */
package com.lanvano.seller.ui.contract.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.ui.contract.mvp.RechargeEditContract;

import java.util.Map;

public class RechargeEditPresenter extends RechargeEditContract.RechargeEditPresenter {

    @Override
    public void editRecharge(Map<String, String> params) {
        mRxManager.add(mModel.rechargeEdit(params)
                .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess response) {
                        if (response != null) {
                            if (response.getDatas() == 1) {
                                mView.showEditSuccess();
                                // Posts the close_contract_rech event with an empty string after
                                // the view has been told; a null reply or any datas other than 1
                                // posts nothing and calls no view method.
                                mRxManager.post("close_contract_rech", "");
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String e) {

                    }
                }));
    }
}
