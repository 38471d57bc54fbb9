/*
 * Screen for recovering a password by email. It asks for a captcha when it opens and lets the user
 * refresh it by tapping the image. It then submits the email, username, captcha text and current
 * captcha key to the presenter. The presenter answers through showSeccode, which stores the key
 * and loads the image, and through onResetSuccess, which shows a toast and closes the screen. A
 * reset sent before the first key arrives carries a null key.
 */
package com.lanvano.seller.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.config.AppConfig;
import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.common.account.ResetPwdContract;
import com.lanvano.seller.ui.common.model.EmailPwdStepModel;
import com.lanvano.seller.ui.common.presenter.EmailPwdStepContract;
import com.lanvano.seller.widget.ClearEditText;

public class EmailPwdStepActivity extends BaseActivity<EmailPwdStepContract, EmailPwdStepModel> implements ResetPwdContract.ResetPwdView {


    @Bind(R.id.et_username)
    ClearEditText mEtUsername;
    @Bind(R.id.et_email)
    ClearEditText mEtEmail;
    @Bind(R.id.et_code)
    ClearEditText mEtCode;
    @Bind(R.id.iv_code)
    ImageView mIvCode;
    @Bind(R.id.btn_reset)
    Button mBtnReset;
    /**
     * Latest captcha key from showSeccode; it is null until the first key arrives and is replaced
     * on each refresh.
     */
    private String seccodeKey;

    public static void start(Context context) {
        Intent i = new Intent(context, EmailPwdStepActivity.class);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_email_pwd_step;
    }


    @Override
    public void initView() {
        mTitleBar.setTitleText("邮箱找回密码");
        mTitleBar.setBackVisibility(true);
        mPresenter.requestSeccode();
    }


    @Override
    public void showEmptyTip() {

    }

    @Override
    public void showSeccode(String seccodeKey) {
        this.seccodeKey = seccodeKey;
        // The key goes into the image URL as a query parameter, so the picture shown belongs to
        // the key stored just above.
        ImageLoader.loadImage(mContext, mIvCode, AppConfig.getBaseUrl() + "index.php?act=seccode&op=makecode&k=" + seccodeKey);
    }

    @Override
    public void onResetSuccess() {
        ToastUtils.show("新密码已经发送至您的邮箱，请尽快登录并更改密码");
        // Closing returns the user to the screen that started this one.
        finish();
    }


    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    /**
     * Tapping the image asks for a new captcha; tapping reset reads the three text fields at the
     * moment of the click.
     */
    @OnClick({R.id.iv_code, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_code:
                mPresenter.requestSeccode();
                break;
            case R.id.btn_reset:
                mPresenter.resetPassword(mEtEmail.getText().toString(), mEtUsername.getText().toString(), mEtCode.getText().toString(), seccodeKey);
                break;
        }
    }

}
