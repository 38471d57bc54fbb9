/*
 * Screen for setting a payment password. initView fills in the title bar, the rule text and the
 * two hints. Tapping submit calls submit, which checks the two entries in a fixed order and only
 * sends a request once every check passes. The request calls modifyPayPwdStep5 on the API service,
 * and its subscription is registered with mRxManager. When the response's datas equals 1, the
 * screen shows a success toast and closes itself. Any other result, or any error, leaves the form
 * open with no message from this class.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

public class ModifyPaypwdStep2Activity extends BaseActivity {

    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.etPassword)
    EditText mEtPassword;
    @Bind(R.id.etPassword1)
    EditText mEtPassword1;

    /**
     * Starts the screen with no extras, because it needs no input from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyPaypwdStep2Activity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password_step2;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设置支付密码");
        mTvTitle.setText("支付密码由6-20个大小写英文字母、符号或数字组成");
        mEtPassword.setHint("请输入支付密码");
        mEtPassword1.setHint("请再次输入支付密码");
    }

    @OnClick({R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                submit();
                break;
        }
    }

    private void submit() {
        // The checks run in this order: empty first field, empty second field, mismatch, then
        // format. For example, "abc" and "abd" report a mismatch before the format rule is ever
        // applied. The format is checked on the first field alone, which is enough because both
        // fields are equal by that point.
        if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            ToastUtils.show("请输入设置密码");
        } else if (TextUtils.isEmpty(mEtPassword1.getText().toString())) {
            ToastUtils.show("请输入确认密码");
        } else if (!mEtPassword.getText().toString().equals(mEtPassword1.getText().toString())) {
            ToastUtils.show("两次密码输入不一致");
        } else if (!SellerUiUtils.isValidPassword(mEtPassword.getText().toString())) {
            ToastUtils.show(mContext.getResources().getString(R.string.update_password_prompt));
        } else {
            // Both keys carry the same text, because the equality check above has already passed.
            Map<String, String> params = new HashMap<>();
            params.put("password", mEtPassword.getText().toString());
            params.put("password1", mEtPassword1.getText().toString());
            mRxManager.add(ApiManager.gitApiService().modifyPayPwdStep5(params)
                    .compose(RxSchedulers.ioMain())
                    .subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {

                                   // Only a non-null response whose datas is exactly 1 counts as
                                   // success and closes the activity. A response of 0, for
                                   // example, does nothing visible.
                                   @Override
                                   protected void onSuccess(BaseSuccess o) {
                                       if (o != null) {
                                           if (o.getDatas() == 1) {
                                               ToastUtils.show("支付密码修改成功");
                                               ModifyPaypwdStep2Activity.this.finish();
                                           }
                                       }
                                   }

                                   // The empty body means a failed request leaves the entered
                                   // passwords in place and shows nothing from this class.
                                   @Override
                                   protected void onError(String message) {

                                   }
                               }
                    ));
        }
    }
}
