/*
 * Runs an identity check before a security change, for one of four flows: password, mobile, pay or
 * email. The user types the image captcha shown, requests a code to the bound phone or email, and
 * submits it. The presenter reports back through the AccountSecurityView callbacks, and a success
 * callback opens the next step and closes this screen. The shared state is codeKey, which pairs
 * the typed captcha with the image, and useMobile, which picks the channel for the code request.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.config.AppConfig;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BindMobileStep2Entity;
import com.lanvano.seller.bean.MakeCodeKeyEntity;
import com.lanvano.seller.ui.mine.contract.AccountSecurityContract;
import com.lanvano.seller.ui.mine.model.IdAuthenticationModel;
import com.lanvano.seller.ui.mine.presenter.AccountSecurityPresenter;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.ContactTypeDialog;

import java.util.HashMap;

/**
 * 身份验证
 */
public class IdAuthenticationActivity extends BaseActivity<AccountSecurityPresenter, IdAuthenticationModel> implements AccountSecurityContract.AccountSecurityView {

    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvMobile)
    TextView mTvMobile;
    @Bind(R.id.etCode)
    ClearEditText mEtCode;
    @Bind(R.id.ivCode)
    ImageView mIvCode;
    @Bind(R.id.etSmsCaptcha)
    ClearEditText mEtSmsCaptcha;
    @Bind(R.id.btnGetSmsCaptcha)
    Button mBtnGetSmsCaptcha;
    @Bind(R.id.btnNext)
    Button mBtnNext;
    @Bind(R.id.tvMoreId)
    TextView mTvMoreId;
    @Bind(R.id.tvUbindMobile)
    TextView mTvUbindMobile;

    /**
     * Intent extra keys; launch writes them and initView reads them, so both must use the same
     * key.
     */
    private static String EXTRA_TYPE = "type";
    private static String EXTRA_EMAIL = "emailValue";
    private static String EXTRA_MOBILE = "mobileValue";
    /**
     * Selects the title and the endpoint in submitAuthCode. A value outside the four cases leaves
     * the title unchanged, and submitting then sends nothing.
     */
    private String authType;
    private String email;
    private String mobile;
    /**
     * Server key for the captcha image now shown. Each loadCaptcha replaces it, and it is sent
     * alongside the typed captcha text.
     */
    private String codeKey;
    /**
     * Countdown from the most recent code request; onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * True sends the code request to the phone, false to the email; set in initView and by the
     * contact dialog.
     */
    private boolean useMobile;

    /**
     * Either contact may be empty. initView prefers mobile whenever it is non-empty.
     */
    public static void launch(Context context, String authType, String mobile, String email) {
        Intent intent = new Intent(context, IdAuthenticationActivity.class);
        intent.putExtra(EXTRA_TYPE, authType);
        intent.putExtra(EXTRA_MOBILE, mobile);
        intent.putExtra(EXTRA_EMAIL, email);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_authentication;
    }

    @Override
    public void initView() {
        // The loading state stays up until the presenter calls stopLoading, showEmptyTip or
        // showErrorTip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        authType = getIntent().getStringExtra(EXTRA_TYPE);
        email = getIntent().getStringExtra(EXTRA_EMAIL);
        mobile = getIntent().getStringExtra(EXTRA_MOBILE);
        // requestMobileSms and requestEmailSms act only while the button is activated, so it
        // starts activated.
        mBtnGetSmsCaptcha.setActivated(true);
        switch (authType) {
            case "password":
                mTitleBar.setTitleText("修改登录密码");
                break;

            case "mobile":
                mTitleBar.setTitleText("手机验证");
                break;

            case "pay":
                mTitleBar.setTitleText("设置支付密码");
                break;
            case "email":
                mTitleBar.setTitleText("邮箱验证");
                break;
        }
        // Mobile wins when both are present. For example, a non-empty mobile with a non-empty
        // email shows the phone number, and email is used only when mobile is null or empty.
        if (!TextUtils.isEmpty(mobile)) {
            mTvTitle.setText(mContext.getResources().getString(R.string.yourMobile));
            mTvMobile.setText(mobile);
            mBtnGetSmsCaptcha.setText(mContext.getResources().getString(R.string.getMobileNum));
            useMobile = true;
        } else {
            mTvTitle.setText(mContext.getResources().getString(R.string.yourEmail));
            mTvMobile.setText(email);
            mBtnGetSmsCaptcha.setText(mContext.getResources().getString(R.string.getEmailAddress));
            useMobile = false;
        }
        loadCaptcha();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadCaptcha();
    }

    private void loadCaptcha() {
        // The captcha-key request carries no parameters.
        HashMap<String, String> maps = new HashMap<>();
        mPresenter.requestMakeCodeKey(maps);
    }

    @Override
    public void showMakeCodeKey(MakeCodeKeyEntity makeCodeKeyEntity) {
        // Store the key before loading the image so that the key sent later matches the picture
        // the user sees; the image address is the app base URL plus a captcha query ending in this
        // key.
        codeKey = makeCodeKeyEntity.getDatas().getCodekey();
        ImageLoader.displayImage(mContext, mIvCode, AppConfig.getBaseUrl() + "index.php?act=seccode&op=makecode&k=" + codeKey);
    }

    @Override
    public void showBindStep2(BindMobileStep2Entity bindMobileStep2Entity) {
        ToastUtils.show("验证码发送成功");
        countDownTimer = new SellerUiUtils().startVerifyCountdown(mContext, mBtnGetSmsCaptcha, bindMobileStep2Entity.getDatas().getSms_time());
    }

    @Override
    public void showModifyStep2(BindMobileStep2Entity bindMobileStep2Entity) {
        ToastUtils.show("验证码发送成功");
        countDownTimer = new SellerUiUtils().startVerifyCountdown(mContext, mBtnGetSmsCaptcha, bindMobileStep2Entity.getDatas().getSms_time());
    }

    /**
     * Each success callback opens the step for its flow and finishes this screen: verify opens
     * password step 2, modify opens email binding, save opens mobile binding, and update opens
     * pay-password step 2.
     */
    @Override
    public void showVerifySuccess(BaseSuccess baseSuccess) {
        ModifyPasswordStep2Activity.launch(mContext);
        finish();
    }

    @Override
    public void showModifySuccess(BaseSuccess baseSuccess) {
        BindEmailActivity.start(mContext);
        finish();
    }

    @Override
    public void showSaveSuccess(BaseSuccess baseSuccess) {
        BindMobileActivity.start(mContext);
        finish();
    }

    @Override
    public void showUpdateSuccess(BaseSuccess baseSuccess) {
        ModifyPaypwdStep2Activity.start(mContext);
        finish();
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        // A failure tagged with the presenter's bindMobileStep2Tag keeps the form visible and
        // reloads the captcha so the user can retry; any other failure switches to the error tip.
        if (msg.equals(mPresenter.bindMobileStep2Tag)) {
            loadCaptcha();
        } else {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a code was sent. Cancelling it stops it from updating the
        // button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void requestMobileSms() {
        // Taps are ignored while the button is deactivated. An empty captcha field only shows a
        // toast.
        if (mBtnGetSmsCaptcha.isActivated()) {
            if (TextUtils.isEmpty(mEtCode.getText().toString())) {
                ToastUtils.show("请输入图形验证码");
            } else {
                HashMap<String, String> maps = new HashMap<>();
                maps.put("captcha", mEtCode.getText().toString());
                // codekey identifies which captcha image the typed text answers.
                maps.put("codekey", codeKey);
                mPresenter.uBindMobileStep22(maps);
            }
        }
    }

    private void requestEmailSms() {
        if (mBtnGetSmsCaptcha.isActivated()) {
            if (TextUtils.isEmpty(mEtCode.getText().toString())) {
                ToastUtils.show("请输入图形验证码");
            } else {
                HashMap<String, String> maps = new HashMap<>();
                maps.put("captcha", mEtCode.getText().toString());
                maps.put("codekey", codeKey);
                mPresenter.modifyEmailStep22(maps);
            }
        }
    }

    private void submitAuthCode() {
        // Both fields must be filled before submitting, but only the dynamic code goes into the
        // request as auth_code.
        if (TextUtils.isEmpty(mEtCode.getText().toString())) {
            ToastUtils.show("请输入图形验证码");
        } else if (TextUtils.isEmpty(mEtSmsCaptcha.getText().toString())) {
            ToastUtils.show("请输入动态码");
        } else {
            HashMap<String, String> maps = new HashMap<>();
            // Each auth type maps to its own presenter step-3 call, which sends the same single
            // auth_code parameter.
            switch (authType) {
                case "password":
                    maps.put("auth_code", mEtSmsCaptcha.getText().toString());
                    mPresenter.modifyPasswordStep32(maps);
                    break;

                case "mobile":
                    maps.put("auth_code", mEtSmsCaptcha.getText().toString());
                    mPresenter.modifyMobileStep32(maps);
                    break;

                case "pay":
                    maps.put("auth_code", mEtSmsCaptcha.getText().toString());
                    mPresenter.modifyPaypwdStep32(maps);
                    break;
                case "email":
                    maps.put("auth_code", mEtSmsCaptcha.getText().toString());
                    mPresenter.modifyEmailStep32(maps);
                    break;
            }
        }
    }

    @OnClick({R.id.btnGetSmsCaptcha, R.id.btnNext, R.id.tvMoreId, R.id.ivCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGetSmsCaptcha:
                // The channel follows useMobile, so the code goes to whichever contact is
                // currently displayed.
                if (useMobile) {
                    requestMobileSms();
                } else {
                    requestEmailSms();
                }

                break;
            case R.id.ivCode:
                // Clear the old answer before fetching a new image, so stale text is not sent with
                // the new key.
                mEtCode.setText("");
                loadCaptcha();
                break;

            case R.id.btnNext:
                submitAuthCode();
                break;

            case R.id.tvMoreId:
                new ContactTypeDialog().show(mContext, new ContactTypeDialog.ContactTypeSelectListener() {
                    @Override
                    public void onContactTypeSelected(int position) {
                        // Dialog position 0 picks mobile and any other position picks email. A
                        // switch happens only if that contact is non-empty; it resets the captcha
                        // field and loads a new captcha. Otherwise a toast asks the user to bind
                        // that contact first.
                        if (position == 0) {
                            if (!TextUtils.isEmpty(mobile)) {
                                mTvTitle.setText(mContext.getResources().getString(R.string.yourMobile));
                                mTvMobile.setText(mobile);
                                mBtnGetSmsCaptcha.setText(mContext.getResources().getString(R.string.getMobileNum));
                                mEtCode.setText("");
                                useMobile = true;
                                loadCaptcha();
                            } else {
                                ToastUtils.show("您还没有绑定手机，请到设置的手机绑定中绑定");
                            }
                        } else {
                            if (!TextUtils.isEmpty(email)) {
                                mTvTitle.setText(mContext.getResources().getString(R.string.yourEmail));
                                mTvMobile.setText(email);
                                mBtnGetSmsCaptcha.setText(mContext.getResources().getString(R.string.getEmailAddress));
                                mEtCode.setText("");
                                useMobile = false;
                                loadCaptcha();
                            } else {
                                ToastUtils.show("您还没有绑定邮箱，请到设置的绑定邮箱中绑定");
                            }
                        }
                    }
                });
                break;
        }
    }
}
