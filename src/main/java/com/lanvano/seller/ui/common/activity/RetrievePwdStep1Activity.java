/*
 * Handles the first step of recovering a password by phone. The user asks for an SMS captcha for a
 * number, then submits the number and captcha to be checked, and the presenter answers through the
 * view callbacks. A successful send starts a countdown on the captcha button, while a successful
 * check closes this screen and opens step two with the number and captcha typed here.
 */
package com.lanvano.seller.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.common.account.SmsContract;
import com.lanvano.seller.ui.common.model.RetrievePwdStep1Model;
import com.lanvano.seller.ui.common.presenter.RetrievePwdStep1Presenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;

/**
 * 手机找回密码第一步
 */
public class RetrievePwdStep1Activity extends BaseActivity<RetrievePwdStep1Presenter, RetrievePwdStep1Model> implements SmsContract.SmsView {

    @Bind(R.id.bar_normal)
    NormalTitleBar mBarNormal;
    @Bind(R.id.et_mobile)
    ClearEditText mEtMobile;
    @Bind(R.id.btnGetSmsCaptcha)
    Button mBtnGetSmsCaptcha;
    @Bind(R.id.etSmsCaptcha)
    ClearEditText mEtSmsCaptcha;
    @Bind(R.id.btnNext)
    Button mBtnNext;

    /**
     * Kept so onDestroy can cancel it; it stays null until the first successful send.
     */
    private CountDownTimer countDownTimer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RetrievePwdStep1Activity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password_step1;
    }

    @Override
    public void initView() {
        mBarNormal.setTitleText("手机找回密码");
        mTitleBar.setBackVisibility(true);
        // Starts activated, because onClick only requests a captcha while the button is activated.
        mBtnGetSmsCaptcha.setActivated(true);
    }

    @Override
    public void onCountdown(int second) {
        ToastUtils.show("验证码发送成功");
        // The helper counts down on the captcha button for the given number of seconds; its timer
        // is kept so it can be cancelled.
        countDownTimer = new SellerUiUtils().startVerifyCountdown(mContext, mBtnGetSmsCaptcha, second);
    }

    @Override
    public void onSmsSuccess() {
        // finish only schedules destruction, so the inputs can still be read on the next line and
        // handed to step two.
        finish();
        RetrievePwdStep2Activity.start(mContext, mEtMobile.getText().toString(), mEtSmsCaptcha.getText().toString());
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showEmptyTip() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.btnGetSmsCaptcha, R.id.btnNext})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGetSmsCaptcha:
                // Taps while the button is not activated are ignored.
                if (mBtnGetSmsCaptcha.isActivated()) {
                    mPresenter.sendSmsCaptcha(mEtMobile.getText().toString(), "3");
                }
                break;
            case R.id.btnNext:
                mPresenter.checkSmsCaptcha(mEtMobile.getText().toString(), "3", mEtSmsCaptcha.getText().toString());
                break;
        }
    }

}
