/*
 * Loads three pieces of account data one after another and hands each to the view: mobile info,
 * then email info, then pay-password info. Each success callback with a non-null entity starts the
 * next request before it shows its own result, so the requests run as a chain. A null entity or an
 * error at any step stops the chain there. Only the last step ends the view's loading state, and
 * every subscription is added to mRxManager.
 */
package com.lanvano.seller.ui.mine.presenter;

import com.android.common.rx.ProgressSubscriber;
import com.lanvano.seller.bean.GetEmailInfoEntity;
import com.lanvano.seller.bean.GetMobileInfoEntity;
import com.lanvano.seller.bean.GetPayPwdInfoEntity;
import com.lanvano.seller.ui.mine.contract.AccountInfoContract;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：账户管理
 */
public class AccountInfoPresenter extends AccountInfoContract.AccountInfoPresenter {

    /**
     * The caller's map goes only to the mobile request; the later steps in the chain are sent
     * empty maps.
     */
    public void loadMobileInfo(Map<String, String> map) {
        mRxManager.add(mModel.getMobileInfo(map)
                .subscribe(new ProgressSubscriber<GetMobileInfoEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(GetMobileInfoEntity getMobileInfoEntity) {

                        if (null != getMobileInfoEntity) {
                            // Starting the email request here, ahead of showing the mobile info,
                            // is what links the chain; a null mobile entity skips this line, so
                            // email and pay-password info are then never requested.
                            loadEmailInfo(new HashMap<>());
                            mView.showMobileInfo(getMobileInfoEntity);
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    public void loadEmailInfo(Map<String, String> map) {
        mRxManager.add(mModel.getEmailInfo(map)
                .subscribe(new ProgressSubscriber<GetEmailInfoEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(GetEmailInfoEntity getEmailInfoEntity) {
                        if (null != getEmailInfoEntity) {
                            // Third link of the chain, reached only after a non-null email entity;
                            // like the email step, it sends an empty map.
                            loadPayPwdInfo(new HashMap<>());
                            mView.showEmailInfo(getEmailInfoEntity);
                        } else {
                            mView.showEmptyTip();
                        }
                    }

                    @Override
                    protected void onError(String message) {
                        mView.showErrorTip(message);
                    }
                }));
    }

    public void loadPayPwdInfo(Map<String, String> map) {
        mRxManager.add(mModel.getPaypwdInfo(map)
                .subscribe(new ProgressSubscriber<GetPayPwdInfoEntity>(mContext, false) {
                    @Override
                    protected void onSuccess(GetPayPwdInfoEntity getPayPwdInfoEntity) {

                        if (null != getPayPwdInfoEntity) {
                            // stopLoading is called only here, on the last step; the earlier empty
                            // and error paths end in showEmptyTip or showErrorTip without it.
                            mView.stopLoading();
                            mView.showPayPwdInfo(getPayPwdInfoEntity);
                        } else {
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
