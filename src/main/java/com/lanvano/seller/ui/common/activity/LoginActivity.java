/*
 * Login screen that takes a username and password and submits them to the presenter from the login
 * button or the keyboard's Go action. It opens the main screen and closes itself once
 * onLoginSuccess is called. A popup lists saved accounts from the presenter and fills both fields
 * when one is picked, and an event on clearTextTag empties both fields if it names the user
 * currently typed. Other controls toggle password visibility and open a dialog leading to one of
 * two recovery screens.
 */
package com.lanvano.seller.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.KeyboardUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.INLoginDown;
import com.lanvano.seller.rxbus.LoginDownBus;
import com.lanvano.seller.ui.common.account.LoginContract;
import com.lanvano.seller.ui.common.presenter.LoginPresenterImpl;
import com.lanvano.seller.ui.common.model.LoginModel;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.ForgetPwdDialog;
import com.lanvano.seller.widget.LoginUserPopWin;

public class LoginActivity extends BaseActivity<LoginPresenterImpl, LoginModel> implements LoginContract.LoginView {


    /**
     * Tag for the event subscription set up in initView; events on it are handled as LoginDownBus.
     */
    public static String clearTextTag = "textClear";
    @Bind(R.id.et_username)
    ClearEditText mEtUsername;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    @Bind(R.id.iv_eye)
    ImageView mIvEye;
    @Bind(R.id.view)
    CoordinatorLayout mView;
    @Bind(R.id.iv_down)
    ImageView mIvDown;
    /**
     * True while the next eye tap will show the password as plain text; each tap acts on it and
     * then flips it.
     */
    private boolean passwordVisible = true;
    private LoginUserPopWin accountPopup;

    public static void start(Context context) {
        Intent i = new Intent(context, LoginActivity.class);
        context.startActivity(i);
    }


    @Override
    public int getLayoutId() {

        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("登录");
        mTitleBar.setTvLeftVisiable(false);
        mTitleBar.setFocusableInTouchMode(true);
        // The popup is built with the presenter's account list. Picking an entry copies its
        // username and password into the fields and removes focus from both.
        accountPopup = new LoginUserPopWin(mContext, ((LoginPresenterImpl) mPresenter).getAccountList(), new INLoginDown() {
            @Override
            public void onLoginDown(LoginDownBus mLoginDownBus) {
                mEtUsername.setText(mLoginDownBus.getUsername());
                mEtPassword.setText(mLoginDownBus.getPwd());
                mEtUsername.clearFocus();
                mEtPassword.clearFocus();
            }
        });

        // Each event is cast to LoginDownBus. Both fields are cleared only when its username
        // equals the typed one exactly, so a different saved account leaves the form alone.
        mRxManager.on(clearTextTag, new Action1() {
            @Override
            public void call(Object model) {
                clearIfSameUser((LoginDownBus) model);
            }

            public void clearIfSameUser(LoginDownBus model) {
                if (model.getUsername().equals(mEtUsername.getText().toString())) {
                    mEtUsername.setText("");
                    mEtPassword.setText("");
                }

            }


        });

        mEtPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean handled = false;
                // Only the Go action submits; other editor actions return false so their default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the login request starts.
                    imm.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    mPresenter.login(mEtUsername.getText().toString(), mEtPassword.getText().toString());
                    handled = true;
                }
                return handled;
            }
        });


    }

    @Override
    public void showEmptyTip() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onLoginSuccess() {
        // Starts the main screen and finishes this one so Back does not return to the login form.
        MainActivity.start(mContext);
        finish();

    }

    @OnClick({R.id.iv_down, R.id.iv_eye, R.id.btn_login, R.id.tv_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_down:
                // A null or empty account list shows a toast and returns, so the popup is never
                // opened empty.
                if (((LoginPresenterImpl) mPresenter).getAccountList() == null || ((LoginPresenterImpl) mPresenter).getAccountList().size() == 0) {
                    ToastUtils.show("没有找到已登录过的账号");
                    return;
                }
                KeyboardUtils.hideSoftInput(mEtUsername);
                accountPopup.toggle(mIvDown);
                break;
            case R.id.iv_eye:
                if (passwordVisible) {
                    // The plain text class shows the characters. The cursor is put back at the end
                    // after the input type changes so it stays after the last character.
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    mEtPassword.setSelection(mEtPassword.getText().length());
                    mIvEye.setSelected(true);
                } else {
                    // Adding the password variation hides the characters again; the eye's selected
                    // state follows which mode is active.
                    mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mEtPassword.setSelection(mEtPassword.getText().length());
                    mIvEye.setSelected(false);
                }
                passwordVisible = !passwordVisible;
                break;
            case R.id.btn_login:
                mPresenter.login(mEtUsername.getText().toString(), mEtPassword.getText().toString());
                break;
            case R.id.tv_forget_pwd:
                new ForgetPwdDialog().show(mContext, new ForgetPwdDialog.OnForgetPwdTypeListener() {
                    @Override
                    public void onTypeSelected(int i) {
                        // Choice 0 opens RetrievePwdStep1Activity; any other choice opens email
                        // recovery.
                        if (i == 0) {
                            RetrievePwdStep1Activity.start(mContext);
                        } else {
                            EmailPwdStepActivity.start(mContext);
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
