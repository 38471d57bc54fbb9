/*
 * Shows a refund order's receiver name, address and phone, taken from a JSON string carried by the
 * launching Intent. start() writes the string under beanJsonKey, and initView() parses it back
 * into RefundBefDtEntity.DatasBean before filling the three bound views.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RefundBefDtEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.MTextView;

public class RefundBefDtConsActivity extends BaseActivity {
    private static String beanJsonKey = "commonBeanJson";

    @Bind(R.id.tv_reciver_name)
    TextView mTvReciverName;
    @Bind(R.id.tv_address)
    MTextView mTvAddress;
    @Bind(R.id.tv_mob_phone)
    TextView mTvMobPhone;

    /**
     * Callers pass the order serialized as JSON, and initView reads it back under this same key.
     */
    public static void start(Context context, String beanJson) {
        Intent intent = new Intent(context, RefundBefDtConsActivity.class);
        intent.putExtra(beanJsonKey, beanJson);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmpl_dt_consign;
    }

    @Override
    public void initView() {
        RefundBefDtEntity.DatasBean orderBean = JsonUtils.fromJson(getIntent().getStringExtra(beanJsonKey), RefundBefDtEntity.DatasBean.class);
        mTitleBar.setTitleText("收货人信息");

        // Name and address go through SellerUiUtils.emptyToNone, while an empty or null phone is
        // shown as a blank string.
        mTvReciverName.setText(SellerUiUtils.emptyToNone(orderBean.getReciver_name()));
        mTvAddress.setText(SellerUiUtils.emptyToNone(orderBean.getAddress()));
        mTvMobPhone.setText(TextUtils.isEmpty(orderBean.getPhone()) ? "":orderBean.getPhone());
    }
}
