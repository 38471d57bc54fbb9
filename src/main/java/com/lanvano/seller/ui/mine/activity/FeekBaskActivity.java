/*
 * Collects user feedback. Submit checks that the text field is not empty, then sends its text
 * under the feedback key through the presenter. When onFeedbackSubmitted is called, a toast is
 * shown and the screen closes. The loading, empty and error callbacks have empty bodies, so calls
 * to them change nothing on screen.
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
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.mine.contract.FeedbackContract;
import com.lanvano.seller.ui.mine.model.FeekBaskModel;
import com.lanvano.seller.ui.mine.presenter.FeedbackPresenter;

import java.util.HashMap;
import java.util.Map;

public class FeekBaskActivity extends BaseActivity<FeedbackPresenter, FeekBaskModel> implements FeedbackContract.FeedbackView {

    @Bind(R.id.etFeed)
    EditText mEtFeed;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeekBaskActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_feekbask;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("用户反馈");
    }

    @Override
    public void onFeedbackSubmitted() {
        ToastUtils.show("提交成功");
        finish();
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showEmptyTip() {
    }

    @Override
    public void showErrorTip(String message) {
    }

    /**
     * Only btn_submit is bound to this method, so the switch has a single case.
     */
    @OnClick({R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                submitFeedback();
                break;
        }
    }

    private void submitFeedback() {
        // An empty field shows a toast and sends nothing. Whitespace-only text is not empty for
        // TextUtils.isEmpty, so it is sent.
        if (TextUtils.isEmpty(mEtFeed.getText().toString()))
            ToastUtils.show("请输入反馈问题");
        else {
            Map<String, String> body = new HashMap<>();
            body.put("feedback", mEtFeed.getText().toString());
            mPresenter.submitFeedback(body);
        }
    }
}
