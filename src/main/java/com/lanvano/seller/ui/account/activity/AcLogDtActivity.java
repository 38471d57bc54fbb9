/*
 * Shows one account log entry, received as a JSON string extra from the log list. start puts the
 * string under beanKey and initView reads it back with the same key, parses it into a DatasBean
 * and fills the five text views. An empty seller name or content is shown through emptyToNone, and
 * the timestamp through formatUnixTime.
 */
package com.lanvano.seller.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AcLogListEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.MTextView;

public class AcLogDtActivity extends BaseActivity {
    @Bind(R.id.tv_log_state)
    TextView mTvLogState;
    @Bind(R.id.tv_log_seller_name)
    TextView mTvLogSellerName;
    @Bind(R.id.tv_log_seller_ip)
    TextView mTvLogSellerIp;
    @Bind(R.id.tv_log_content)
    MTextView mTvLogContent;
    @Bind(R.id.tv_log_time)
    TextView mTvLogTime;
    private AcLogListEntity.DatasBean bean;

    /**
     * The single extra key shared by start and initView; both must use it for the entry to arrive.
     */
    private static String beanKey = "bean";

    public static void start(Context context, String bean) {
        Intent intent = new Intent(context, AcLogDtActivity.class);
        intent.putExtra(beanKey, bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ac_log_dt;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("账号日志详情");
        String json = getIntent().getStringExtra(beanKey);
        bean = JsonUtils.fromJson(json, AcLogListEntity.DatasBean.class);
        // A log_state of "1" shows success; any other value shows failure.
        mTvLogState.setText(bean.getLog_state().equals("1") ? "成功" : "失败");
        mTvLogSellerName.setText(SellerUiUtils.emptyToNone(bean.getLog_seller_name()));
        mTvLogSellerIp.setText(bean.getLog_seller_ip());
        mTvLogContent.setText(SellerUiUtils.emptyToNone(bean.getLog_content()));
        // Runs after the text is set so the wrap works on the final content.
        SellerUiUtils.wrapTextToWidth(mTvLogContent);
        mTvLogTime.setText(SellerUiUtils.formatUnixTime(bean.getLog_time()));
    }

}
