/*
 * Shows the receiver name, address and phone of the order behind a complaint. The caller passes
 * the order's common section as a JSON string. initView parses that string with JsonUtils into an
 * ExtendOrderCommonBean and fills the three bound text views from it.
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
import com.lanvano.seller.bean.CmplDtEntity;
import com.lanvano.seller.util.SellerUiUtils;

/**
 * 投诉收货人信息
 */

public class CmplDtConsignActivity extends BaseActivity {
    private static String COMMON_BEAN_JSON_KEY = "commonBeanJson";
    @Bind(R.id.tv_reciver_name)
    TextView mTvReciverName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_mob_phone)
    TextView mTvMobPhone;

    /**
     * commonBeanJson has to be JSON that maps onto ExtendOrderCommonBean, since initView parses it
     * into that class.
     */
    public static void start(Context context, String commonBeanJson) {
        Intent intent = new Intent(context, CmplDtConsignActivity.class);
        intent.putExtra(COMMON_BEAN_JSON_KEY, commonBeanJson);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cmpl_dt_consign;
    }

    @Override
    public void initView() {
        String accept = getIntent().getStringExtra(COMMON_BEAN_JSON_KEY);
        CmplDtEntity.DatasBean.ExtendOrderBean.ExtendOrderCommonBean commonBean = JsonUtils.fromJson(accept, CmplDtEntity.DatasBean.ExtendOrderBean.ExtendOrderCommonBean.class);
        mTitleBar.setTitleText("投诉收货人信息");
        // The name and address pass through emptyToNone, while an empty phone is simply shown as
        // an empty string.
        mTvReciverName.setText(SellerUiUtils.emptyToNone(commonBean.getReciver_name()));
        mTvAddress.setText(SellerUiUtils.emptyToNone(commonBean.getReciver_info().getAddress()));
        mTvMobPhone.setText(TextUtils.isEmpty(commonBean.getReciver_info().getPhone()) ? "" : commonBean.getReciver_info().getPhone());
    }


}
