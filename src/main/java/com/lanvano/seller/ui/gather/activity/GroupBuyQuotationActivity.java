/*
 * Shows the activity_group_buy_quotation layout under a fixed title; launch starts it with an
 * explicit Intent from the caller's Context, passing no extras.
 */
package com.lanvano.seller.ui.gather.activity;

import android.content.Context;
import android.content.Intent;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;

public class GroupBuyQuotationActivity extends BaseActivity {
    public static void launch(Context context) {
        context.startActivity(new Intent(context, GroupBuyQuotationActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_quotation;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("报价方");
    }
}
