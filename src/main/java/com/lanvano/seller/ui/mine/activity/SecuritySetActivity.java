/*
 * Security settings screen. On start and on reload it asks the presenter for account info. The
 * presenter's callbacks record whether a mobile number and an email are bound, along with their
 * values. Taps on the login password, email, mobile and payment password rows then open either
 * IdAuthenticationActivity, with a mode string and the known mobile and email, or a bind screen.
 * These rows do nothing unless UserSession has a key. A "bind_mobile_refresh" bus event carrying
 * "1" reloads the info, so the flags follow a new binding. The two account rows only show a
 * developing dialog.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.manager.UserSession;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetEmailInfoEntity;
import com.lanvano.seller.bean.GetMobileInfoEntity;
import com.lanvano.seller.bean.GetPayPwdInfoEntity;
import com.lanvano.seller.ui.mine.contract.AccountInfoContract;
import com.lanvano.seller.ui.mine.model.SecuritySetModel;
import com.lanvano.seller.ui.mine.presenter.AccountInfoPresenter;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.HashMap;

/**
 * 安全设置
 * <br/>
 */

public class SecuritySetActivity extends BaseActivity<AccountInfoPresenter, SecuritySetModel> implements AccountInfoContract.AccountInfoView {
    /**
     * Filled only by showMobileInfo and showEmailInfo. Until a response arrives, every row treats
     * the account as unbound; for example, the login password row opens BindMobileActivity.
     */
    private Boolean mobileBound = false;
    private Boolean emailBound = false;
    /**
     * When a later response reports unbound, only the flag is reset. The last stored number or
     * address stays in place.
     */
    private String mobile = "";
    private String email = "";

    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SecuritySetActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_set;
    }

    @Override
    public void initView() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mTitleBar.setTitleText("安全设置");

        // The first load starts before the bus listener below is registered.
        loadSecurityInfo();

        // 接受到绑定手机消息时，刷新数据
        mRxManager.on("bind_mobile_refresh", new Action1() {
            @Override
            public void call(Object o) {
                // The payload must be a String. Only "1" triggers a reload; any other value is
                // ignored.
                String s = (String) o;
                if (s.equals("1")) {
                    loadSecurityInfo();
                }
            }
        });
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadSecurityInfo();
    }

    /**
     * Passes an empty map to the presenter's loadMobileInfo. The bound flags change only when the
     * presenter later calls the show callbacks.
     */
    private void loadSecurityInfo() {
        HashMap<String, String> params = new HashMap<>();
        mPresenter.loadMobileInfo(params);
    }

    @OnClick({R.id.ll_login_pwd, R.id.ll_email_bind, R.id.ll_mobile_bind, R.id.ll_pay_pwd, R.id.ll_personal_ac, R.id.ll_enterprise_ac})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_login_pwd:
                // None of the four account rows reacts while the session has no key.
                if (UserSession.getInstance().hasKey()) {
                    // Changing the login password needs either binding for identity checking. With
                    // neither bound, the user is sent to bind a mobile number first.
                    if (mobileBound || emailBound) {
                        IdAuthenticationActivity.launch(mContext, "password", mobile, email);
                    } else {
                        BindMobileActivity.start(mContext);
                    }
                }
                break;
            case R.id.ll_email_bind:
                if (UserSession.getInstance().hasKey()) {
                    // The email row checks identity only when an email is bound. Otherwise it
                    // opens email binding.
                    if (emailBound) {
                        IdAuthenticationActivity.launch(mContext, "email", mobile, email);
                    } else {
                        BindEmailActivity.start(mContext);
                    }
                }
                break;
            case R.id.ll_mobile_bind:
                if (UserSession.getInstance().hasKey()) {
                    // The mobile row checks identity only when a mobile number is bound. Otherwise
                    // it opens mobile binding.
                    if (mobileBound) {
                        IdAuthenticationActivity.launch(mContext, "mobile", mobile, email);
                    } else {
                        BindMobileActivity.start(mContext);
                    }
                }
                break;
            case R.id.ll_pay_pwd:
                if (UserSession.getInstance().hasKey()) {
                    // Same rule as the login password row, with mode "pay". With no binding at
                    // all, the user is sent to bind a mobile number.
                    if (mobileBound || emailBound) {
                        IdAuthenticationActivity.launch(mContext, "pay", mobile, email);
                    } else {
                        BindMobileActivity.start(mContext);
                    }
                }
                break;
            case R.id.ll_personal_ac:
                // The two account rows skip the session check and only show the developing dialog.
                SellerUiUtils.showDevelopingDialog(mContext);
                break;
            case R.id.ll_enterprise_ac:
                SellerUiUtils.showDevelopingDialog(mContext);
                break;
        }
    }

    @Override
    public void showMobileInfo(GetMobileInfoEntity o) {
        // A true state marks the mobile as bound and stores its number for the identity screen.
        if (o.getDatas().isState()) {
            mobileBound = true;
            mobile = o.getDatas().getMobile();
        } else {
            mobileBound = false;
        }
    }

    @Override
    public void showEmailInfo(GetEmailInfoEntity o) {
        // A true state marks the email as bound and stores its address for the identity screen.
        if (o.getDatas().isState()) {
            emailBound = true;
            email = o.getDatas().getEmail();
        } else {
            emailBound = false;
        }
    }

    /**
     * The empty body means payment password status is not tracked. The payment row decides only
     * from the mobile and email flags.
     */
    @Override
    public void showPayPwdInfo(GetPayPwdInfoEntity o) {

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
        // The message is ignored. Only the error state is shown, and that state leads to onReload.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
