/*
 * Read-only screen showing the order attached to a complaint. The caller passes the order as JSON;
 * initView parses it into an ExtendOrderBean and fills in the pay number and payment name. For
 * each of four timestamps, it either formats the time or hides that row and its separator view. A
 * final check on the chain id overrides earlier visibility choices, so the order of these blocks
 * matters.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CmplDtEntity;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

public class CmplDtOrderActivity extends BaseActivity {
    private static String EXTRA_ORDER_BEAN_JSON = "orderBeanJson";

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
    @Bind(R.id.ll_pay_sn)
    LinearLayout mLlPaySn;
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
    @Bind(R.id.v_finnshed_time)
    View mVFinnshedTime;


    public static void start(Context context, String orderBeanJson) {
        Intent starter = new Intent(context, CmplDtOrderActivity.class);
        starter.putExtra(EXTRA_ORDER_BEAN_JSON, orderBeanJson);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmpl_dt_order;
    }

    @Override
    public void initView() {
        // Assumes the extra holds JSON for this bean; every later line dereferences orderBean and
        // its nested extend_order_common.
        final CmplDtEntity.DatasBean.ExtendOrderBean orderBean = JsonUtils.fromJson(getIntent().getStringExtra(EXTRA_ORDER_BEAN_JSON), CmplDtEntity.DatasBean.ExtendOrderBean.class);

        mTitleBar.setTitleText("投诉订单信息");

        mTvPaySn.setText(orderBean.getPay_sn());
        mTvPaymentName.setText(orderBean.getPayment_name());

        // Each timestamp string goes through DecimalMath.compare against "0": a positive value is
        // shown via formatUnixTime, while "0" or a negative value hides the add-time row and its
        // divider.
        if (DecimalMath.compare(orderBean.getAdd_time(), "0") > 0) {
            mTvAddTime.setText(SellerUiUtils.formatUnixTime(orderBean.getAdd_time()));
        } else {
            mLlAddTime.setVisibility(View.GONE);
            mVAddTime.setVisibility(View.GONE);
        }

        if (DecimalMath.compare(orderBean.getPayment_time(), "0") > 0) {
            mTvPaymentTime.setText(SellerUiUtils.formatUnixTime(orderBean.getPayment_time()));
        } else {
            // With no payment time, the pay serial row and its text are hidden as well, not only
            // the payment-time row.
            mLlPaySn.setVisibility(View.GONE);
            mTvPaySn.setVisibility(View.GONE);
            mLlPaymentTime.setVisibility(View.GONE);
            mVPaymentTime.setVisibility(View.GONE);
        }

        // Shipping time comes from the nested extend_order_common object rather than from the
        // order bean itself.
        if (DecimalMath.compare(orderBean.getExtend_order_common().getShipping_time(), "0") > 0) {
            mTvShippingTime.setText(SellerUiUtils.formatUnixTime(orderBean.getExtend_order_common().getShipping_time()));
        } else {
            mLlShippingTime.setVisibility(View.GONE);
            mVShippingTime.setVisibility(View.GONE);
        }

        // Same rule as the other times: a finish time of "0" removes both the row and its divider.
        if (DecimalMath.compare(orderBean.getFinnshed_time(), "0") > 0) {
            mTvFinnshedTime.setText(SellerUiUtils.formatUnixTime(orderBean.getFinnshed_time()));
        } else {
            mLlFinnshedTime.setVisibility(View.GONE);
            mVFinnshedTime.setVisibility(View.GONE);
        }

        // Runs last so it wins: for chain id "1" the pay serial row is shown again even if the
        // payment block hid it, and shipping time is hidden even when it was set.
        if (orderBean.getChain_id().equals("1")) {
            mLlPaySn.setVisibility(View.VISIBLE);
            mTvPaySn.setVisibility(View.VISIBLE);
            mLlShippingTime.setVisibility(View.GONE);
            mVShippingTime.setVisibility(View.GONE);
        }


    }
}
