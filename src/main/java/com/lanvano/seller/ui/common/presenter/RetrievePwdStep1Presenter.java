/*
 * Presenter for the SMS step of password retrieval: it sends a captcha to a mobile number, then
 * verifies the code the user typed. Both methods reject a number that fails ValidateUtils.isMobile
 * with a toast before any request. The check also requires a non-empty captcha. Request failures
 * are passed to mView.showErrorTip.
 */
package com.lanvano.seller.ui.common.presenter;

import android.text.TextUtils;

import com.android.common.rx.RxSubscriber;
import com.android.common.utils.ToastUtils;
import com.android.common.utils.ValidateUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SmsEntity;
import com.lanvano.seller.ui.common.account.SmsContract;

public class RetrievePwdStep1Presenter extends SmsContract.SmsPresenter {

    @Override
    public void sendSmsCaptcha(String mobile, String key) {
        if (!ValidateUtils.isMobile(mobile)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        // The key is forwarded as given, without any check.
        mRxManager.add(mModel.loadGetSmsCaptcha(mobile, key)
                .subscribe(new RxSubscriber<SmsEntity>(mContext) {
                    @Override
                    protected void onSuccess(SmsEntity smsEntity) {
                        SmsEntity.DatasBean datas = smsEntity.getDatas();
                        if (datas != null) {
                            // The countdown length comes from the server's sms_time, so the resend
                            // wait follows the server.
                            mView.onCountdown(datas.getSms_time());
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) { mView.showErrorTip(errorMsg); }
                }));
    }

    @Override
    public void checkSmsCaptcha(String mobile, String key, String captcha) {
        if (!ValidateUtils.isMobile(mobile)) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.show("请输入动态码");
            return;
        }
        mRxManager.add(mModel.loadCheckSmsCaptcha(mobile, key, captcha)
                .subscribe(new RxSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (baseSuccess != null) {
                            // Only a datas value of 1 moves the view on through onSmsSuccess, and
                            // any other value does nothing.
                            if (baseSuccess.getDatas() == 1) {
                                mView.onSmsSuccess();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) { mView.showErrorTip(errorMsg); }
                })
        );
    }
}
