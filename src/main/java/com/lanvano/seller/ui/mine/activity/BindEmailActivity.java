/*
 * Screen where the user enters an email address to bind. Tapping submit checks the text locally,
 * then sends it to the first email-binding API step through a ProgressSubscriber added to
 * mRxManager. When the server answers with a datas value of 1, the screen shows a toast, closes
 * itself and posts an event for other screens.
 */
package com.lanvano.seller.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.rx.ProgressSubscriber;
import com.android.common.rx.RxSchedulers;
import com.android.common.utils.ToastUtils;
import com.android.common.utils.ValidateUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.api.ApiManager;
import com.lanvano.seller.bean.BaseSuccess;

import java.util.HashMap;
import java.util.Map;

public class BindEmailActivity extends BaseActivity {

	@Bind(R.id.etEmail)
	EditText mEtEmail;
	@Bind(R.id.btnSubmit)
	Button mBtnSubmit;

	public static void start(Context context) {
		Intent intent = new Intent(context, BindEmailActivity.class);
		context.startActivity(intent);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_bind_email;
	}

	@Override
	public void initView() {
		mTitleBar.setTitleText("绑定邮箱");
	}

	/**
	 * The empty check runs before the format check so each failure gets its own toast. No request
	 * is sent unless both checks pass.
	 */
	private void submitEmail() {
		if (TextUtils.isEmpty(mEtEmail.getText().toString())) {
			ToastUtils.show("请输入邮箱地址");
			return;
		}
		if (!ValidateUtils.isEmail(mEtEmail.getText().toString())) {
			ToastUtils.show("请输入正确的邮箱地址");
			return;
		}
		Map<String, String> params = new HashMap<>();
		params.put("email", mEtEmail.getText().toString());
		// The subscription is handed to mRxManager, the same object that later posts the refresh
		// event on success.
		mRxManager.add(ApiManager.gitApiService().bindEmailStep1(params)
				.compose(RxSchedulers.applySchedulers())
				.subscribe(new ProgressSubscriber<BaseSuccess>(mContext) {

					@Override
					protected void onFailure(String s) {

					}

					@Override
					protected void onSuccess(BaseSuccess t) {
						// Only a non-null result whose getDatas() equals 1 counts as success. Any
						// other value leaves the screen open with no message.
						if (t != null && t.getDatas() == 1) {
							ToastUtils.show("验证邮件已发送您的邮箱，请于24小时内完成验证");
							finish();
							// tell other screens to reload the binding state
							mRxManager.post("bind_mobile_refresh", "1");
						}
					}

				}));
	}

	@OnClick({R.id.btnSubmit})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnSubmit:
				submitEmail();
				break;

			default:
				break;
		}
	}

}
