/*
 * Handles the second step of password recovery. It takes the phone number and SMS captcha from
 * step one as intent extras, collects the new password twice and passes everything to the
 * presenter. When the presenter reports success, a toast confirms it and the screen closes.
 */
package com.lanvano.seller.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.common.account.FindPwdContract;
import com.lanvano.seller.ui.common.model.RetrievePwdStep2Model;
import com.lanvano.seller.ui.common.presenter.RetrievePwdStep2Presenter;
import com.lanvano.seller.widget.ClearEditText;

/**
 * 手机找回密码第二步
 */
public class RetrievePwdStep2Activity extends BaseActivity<RetrievePwdStep2Presenter, RetrievePwdStep2Model> implements FindPwdContract.FindPwdView {

    @Bind(R.id.bar_normal)
    NormalTitleBar mBarNormal;
    @Bind(R.id.etPassword)
    ClearEditText mEtPassword;
    @Bind(R.id.etPassword1)
    ClearEditText mEtPassword1;
    @Bind(R.id.btnSubmit)
    Button mBtnSubmit;

    private String phone;
    private String code;

    /**
     * Puts the number and captcha under the "phone" and "code" keys that initView reads back.
     */
    public static void start(Context context, String phone, String code) {
        Intent intent = new Intent(context, RetrievePwdStep2Activity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password_step2;
    }

    @Override
    public void initView() {
        // Read once during setup; a missing extra leaves the field null, and that null is passed
        // to the presenter as it is.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");

        mBarNormal.setTitleText("找回密码");
        mBarNormal.setBackVisibility(true);
    }

    @OnClick(R.id.btnSubmit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // This class does not check the two password entries; they go to the presenter
                // along with the client type "android", the phone and the captcha.
                mPresenter.submitNewPassword("android", phone, mEtPassword.getText().toString(), mEtPassword1.getText().toString(), code);
                break;
        }
    }

    @Override
    public void onFindPwdSuccess() {
        ToastUtils.show("密码修改成功");
        finish();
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

}
