/*
 * Presenter for resetting a password by email. requestSeccode fetches a security-code key and
 * passes its codekey to the view whenever the response has data. resetPassword checks that
 * accountMode is non-empty, that account is an email and that captcha is non-empty. It stops at
 * the first failed check with a toast, and only then calls loadResetPsw. Both requests are tracked
 * by mRxManager, and their onFailure bodies are empty, so errors reach the view only through
 * whatever RxSubscriber does itself.
 */
package com.lanvano.seller.ui.common.presenter;

import android.text.TextUtils;

import com.android.common.rx.RxSubscriber;
import com.android.common.utils.ValidateUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.SeccodeEntity;
import com.lanvano.seller.ui.common.account.ResetPwdContract;

public class EmailPwdStepContract extends ResetPwdContract.ResetPwdPresenter {


    @Override
    public void requestSeccode() {
        mRxManager.add(mModel.loadSeccodeCode()
                .subscribe(new RxSubscriber<SeccodeEntity>(mContext) {
                    @Override
                    protected void onSuccess(SeccodeEntity seccodeEntity) {
                        SeccodeEntity.DatasBean datas = seccodeEntity.getDatas();
                        if (datas != null) {
                            mView.showSeccode(datas.getCodekey());
                        }
                    }
                    @Override
                    protected void onFailure(String errorMsg) {}
                })
        );
    }

    @Override
    public void resetPassword(String account, String accountMode, String captcha, String seccodeKey) {
        if (TextUtils.isEmpty(accountMode)) {
            ToastUtils.show("请输入用户名称");
            return;
        }
        if (!ValidateUtils.isEmail(account)){
            ToastUtils.show("请输入正确的邮箱格式");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            ToastUtils.show("请输入验证码");
            return;
        }
        mRxManager.add(mModel.loadResetPsw(account ,accountMode, captcha, seccodeKey)
                .subscribe(new RxSubscriber<BaseSuccess>(mContext) {
                    @Override
                    protected void onSuccess(BaseSuccess baseSuccess) {
                        if (baseSuccess != null) {
                            // A null response, or any datas value other than 1, leaves the view
                            // unchanged.
                            if (baseSuccess.getDatas() == 1) {
                                mView.onResetSuccess();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String errorMsg) {}
                })
        );

    }
}
