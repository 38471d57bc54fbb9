/*
 * Displays a refund order's payment and timeline details from a JSON string carried by the
 * launching Intent. start() stores the string under orderJsonKey. initView() parses it into
 * RefundBefDtEntity.DatasBean, sets the title, fills each row, and hides the pay-serial, payment,
 * shipping and finished rows whose values are absent.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RefundBefDtEntity;

public class RefundBefDtOrdActivity extends BaseActivity {
    /**
     * Intent extra key shared by start() and initView(), so both read and write the same value.
     */
    private static String orderJsonKey = "orderBeanJson";

    @Bind(R.id.tv_pay_sn)
    TextView mTvPaySn;
    @Bind(R.id.tv_payment_name)
    TextView mTvPaymentName;
    @Bind(R.id.tv_add_time)
    TextView mTvAddTime;
    @Bind(R.id.tv_payment_time)
    TextView mTvPaymentTime;
    @Bind(R.id.tv_finnshed_time)
    TextView mTvFinnshedTime;
    @Bind(R.id.bar_normal)
    NormalTitleBar mBarNormal;
    @Bind(R.id.ll_add_time)
    LinearLayout mLlAddTime;
    @Bind(R.id.v_add_time)
    View mVAddTime;
    @Bind(R.id.ll_payment_time)
    LinearLayout mLlPaymentTime;
    @Bind(R.id.v_payment_time)
    View mVPaymentTime;
    @Bind(R.id.tv_shipping_time)
    TextView mTvShippingTime;
    @Bind(R.id.ll_shipping_time)
    LinearLayout mLlShippingTime;
    @Bind(R.id.v_shipping_time)
    View mVShippingTime;
    @Bind(R.id.ll_finnshed_time)
    LinearLayout mLlFinnshedTime;
    @Bind(R.id.ll_pay_sn)
    LinearLayout mLlPaySn;
    @Bind(R.id.v_finnshed_time)
    View mVFinnshedTime;

    public static void start(Context context, String orderJson) {
        Intent intent = new Intent(context, RefundBefDtOrdActivity.class);
        intent.putExtra(orderJsonKey, orderJson);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmpl_dt_order;
    }

    @Override
    public void initView() {
        RefundBefDtEntity.DatasBean orderBean = JsonUtils.fromJson(getIntent().getStringExtra(orderJsonKey), RefundBefDtEntity.DatasBean.class);
        mTitleBar.setTitleText("订单信息");

        // A pay serial of "0" counts as no serial and hides the whole row. Any other value, e.g.
        // "1234", makes the row visible and shows that text.
        if (orderBean.getPay_sn().equals("0")) {
            mLlPaySn.setVisibility(View.GONE);
        } else {
            mLlPaySn.setVisibility(View.VISIBLE);
            mTvPaySn.setText(orderBean.getPay_sn());
        }
        // Payment name and add time are written with no empty check, so these rows stay as the
        // layout declares them.
        mTvPaymentName.setText(orderBean.getPayment_name());
        mTvAddTime.setText(orderBean.getAdd_time());
        // For each of the three optional times, a null or empty value hides both the row container
        // and its divider view. Otherwise only the text is set, and visibility is left as the
        // layout declares it.
        if (!TextUtils.isEmpty(orderBean.getPayment_time())) {
            mTvPaymentTime.setText(orderBean.getPayment_time());
        } else {
            mLlPaymentTime.setVisibility(View.GONE);
            mVPaymentTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderBean.getShipping_time())) {
            mTvShippingTime.setText(orderBean.getShipping_time());
        } else {
            mLlShippingTime.setVisibility(View.GONE);
            mVShippingTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(orderBean.getFinished_time())) {
            mTvFinnshedTime.setText(orderBean.getFinished_time());
        } else {
            mLlFinnshedTime.setVisibility(View.GONE);
            mVFinnshedTime.setVisibility(View.GONE);
        }
    }
}
