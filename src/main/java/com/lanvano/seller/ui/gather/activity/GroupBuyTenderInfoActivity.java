/*
 * Opens a screen titled 招标方 that shows its own layout; start passes no extras, so no particular
 * tender is handed to it.
 */
package com.lanvano.seller.ui.gather.activity;

import android.content.Context;
import android.content.Intent;

import com.android.common.base.BaseActivity;
import com.lanvano.seller.R;

/**
 * 集采投标 - 招标方
 */

public class GroupBuyTenderInfoActivity extends BaseActivity{

    public static void start(Context context){
        Intent intent = new Intent(context,GroupBuyTenderInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_buy_tender_info;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("招标方");
    }
}
