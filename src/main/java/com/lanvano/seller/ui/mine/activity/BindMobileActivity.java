/*
 * Binds a phone number to the account in two server steps. On open it fetches a captcha key, keeps
 * it in codeKey and shows the matching captcha image. The SMS-code button sends the mobile number,
 * typed captcha and codeKey, and a successful reply starts a countdown on that button. Submit then
 * sends the SMS code. Replies come back through the BindMobileView callbacks, and a final success
 * posts a refresh event before the screen closes.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.config.AppConfig;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.android.common.utils.ValidateUtils;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.BindMobileStep2Entity;
import com.lanvano.seller.bean.MakeCodeKeyEntity;
import com.lanvano.seller.ui.mine.contract.BindMobileContract;
import com.lanvano.seller.ui.mine.model.BindMobileModel;
import com.lanvano.seller.ui.mine.presenter.BindMobilePresenter;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.HashMap;

public class BindMobileActivity extends BaseActivity<BindMobilePresenter, BindMobileModel> implements BindMobileContract.BindMobileView {
    @Bind(R.id.etMobile)
    EditText mEtMobile;
    @Bind(R.id.btnGetSmsCaptcha)
    Button mBtnGetSmsCaptcha;
    @Bind(R.id.etCode)
    EditText mEtCode;
    @Bind(R.id.ivCode)
    ImageView mIvCode;
    @Bind(R.id.etSmsCaptcha)
    EditText mEtSmsCaptcha;
    /**
     * Key from the last captcha reply, sent along with the typed captcha; it is replaced each time
     * a new image is loaded.
     */
    private String codeKey;
    /**
     * Timer returned by startVerifyCountdown, kept so onDestroy can cancel it.
     */
    private CountDownTimer smsTimer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BindMobileActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("绑定手机");
        // requestSmsCode acts only while this button is activated, so it starts activated to allow
        // the first request.
        mBtnGetSmsCaptcha.setActivated(true);
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadCaptcha();
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadCaptcha();
    }

    /**
     * Requests a new captcha key with an empty parameter map; the reply arrives in
     * showMakeCodeKey.
     */
    private void loadCaptcha() {
        HashMap<String, String> maps = new HashMap<>();
        mPresenter.requestMakeCodeKey(maps);
    }

    @Override
    public void showMakeCodeKey(MakeCodeKeyEntity makeCodeKey) {
        codeKey = makeCodeKey.getDatas().getCodekey();
        // The image URL carries the same key as its k parameter, so the shown image and the stored
        // codeKey stay paired.
        ImageLoader.display(mContext, mIvCode, AppConfig.getBaseUrl() + "index.php?act=seccode&op=makecode&k=" + makeCodeKey.getDatas().getCodekey());
    }

    @Override
    public void showBindStep2(BindMobileStep2Entity bindMobileStep2) {
        ToastUtils.show("验证码发送成功");
        // sms_time from the reply is handed to startVerifyCountdown together with the button, and
        // the returned timer is kept.
        smsTimer = new SellerUiUtils().startVerifyCountdown(mContext, mBtnGetSmsCaptcha, bindMobileStep2.getDatas().getSms_time());
    }

    @Override
    public void showBindSuccess(BaseSuccess baseSuccess) {
        ToastUtils.show("手机验证成功");
        // finish only schedules the close, so the post below still runs and sends value 1 under
        // the bind_mobile_refresh tag.
        finish();
        mRxManager.post("bind_mobile_refresh", "1");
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
    public void showErrorTip(String message) {
        // A message equal to the presenter's bindMobileStep1Tag means the SMS-code request failed.
        // In that case the typed captcha is cleared and a fresh captcha is loaded instead of
        // showing the error page.
        if (message.equals(mPresenter.bindMobileStep1Tag)) {
            mEtCode.setText("");
            loadCaptcha();
        } else
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if no SMS code was ever sent.
        if (smsTimer != null)
            smsTimer.cancel();
    }

    @OnClick({R.id.btnSubmit, R.id.btnGetSmsCaptcha, R.id.ivCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submitBind();
                break;
            case R.id.btnGetSmsCaptcha:
                requestSmsCode();
                break;
            // Tapping the image clears the typed captcha and fetches a new key and image.
            case R.id.ivCode:
                mEtCode.setText("");
                loadCaptcha();
                break;
        }
    }

    private void requestSmsCode() {
        // While the button is not activated, taps are ignored with no message.
        if (mBtnGetSmsCaptcha.isActivated()) {
            String mobile = mEtMobile.getText().toString();
            String captcha = mEtCode.getText().toString();
            if (TextUtils.isEmpty(mobile))
                ToastUtils.show("请输入手机号");
            else if (!ValidateUtils.isMobile(mobile))
                ToastUtils.show("请输入正确的手机号");
            else if (TextUtils.isEmpty(captcha))
                ToastUtils.show("请输入图形验证码");
            else {
                HashMap<String, String> body = new HashMap<>();
                body.put("mobile", mobile);
                body.put("captcha", captcha);
                // codeKey is still null if no captcha reply has arrived yet.
                body.put("codekey", codeKey);
                mPresenter.bindMobileStep12(body);
            }
        }
    }

    private void submitBind() {
        if (TextUtils.isEmpty(mEtMobile.getText().toString()))
            ToastUtils.show("请输入手机号");
        else if (!ValidateUtils.isMobile(mEtMobile.getText().toString()))
            ToastUtils.show("请输入正确的手机号");
        else if (TextUtils.isEmpty(mEtCode.getText().toString()))
            ToastUtils.show("请输入图形验证码");
        else if (TextUtils.isEmpty(mEtSmsCaptcha.getText().toString()))
            ToastUtils.show("请输入动态码");
        else {
            // After the same checks as the SMS request, plus a non-empty SMS code, the body
            // carries only auth_code; the mobile number and captcha are not sent again.
            HashMap<String, String> body = new HashMap<>();
            body.put("auth_code", mEtSmsCaptcha.getText().toString());
            mPresenter.bindMobileStep22(body);
        }
    }
}
