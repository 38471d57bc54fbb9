/*
 * Final step of the login-password change: the user types a new password twice and submits it. The
 * input is checked locally first, then sent through the API service on the activity's Rx
 * subscription manager. The screen closes only when the server confirms.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordStep2Activity extends BaseActivity {

    @Bind(R.id.etPassword)
    EditText mEtPassword;
    @Bind(R.id.etPassword1)
    EditText mEtPassword1;

    /**
     * The identity check is expected to be done already; this is opened from
     * IdAuthenticationActivity after verification succeeds.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ModifyPasswordStep2Activity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password_step2;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设置登录密码");
        mEtPassword.setHint("请输入设置密码");
        mEtPassword1.setHint("请再次输入设置密码");
    }

    @OnClick({R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submitPassword();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: first field empty, second field empty,
     * fields different, then the password rule in SellerUiUtils.isValidPassword.
     */
    private void submitPassword() {
        if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            ToastUtils.show("请输入设置密码");
        } else if (TextUtils.isEmpty(mEtPassword1.getText().toString())) {
            ToastUtils.show("请输入确认密码");
        } else if (!mEtPassword.getText().toString().equals(mEtPassword1.getText().toString())) {
            ToastUtils.show("两次密码输入不一致");
        } else if (!SellerUiUtils.isValidPassword(mEtPassword.getText().toString())) {
            ToastUtils.show(mContext.getResources().getString(R.string.update_password_prompt));
        } else {
            Map<String, String> parameters = new HashMap<>();
            parameters.put("password", mEtPassword.getText().toString());
            parameters.put("password1", mEtPassword1.getText().toString());
            // Both entries are sent to the server. Registering with mRxManager ties the request to
            // the activity, and ProgressSubscriber delivers the result to onSuccess or onFailure.
            mRxManager.add(ApiManager.gitApiService().modifyPasswordStep5(parameters).compose(RxSchedulers.<BaseSuccess>applySchedulers()).subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {
                @Override
                protected void onSuccess(BaseSuccess obj) {
                    if (obj != null) {
                        // Only a datas value of 1 counts as success; any other value leaves the
                        // screen open without a message.
                        if (obj.getDatas() == 1) {
                            ToastUtils.show("登录密码修改成功");
                            finish();
                        }
                    }
                }

                @Override
                protected void onFailure(String msg) {

                }
            }));
        }
    }
}
