/*
 * Screen titled 新增开票申请 on the activity_commercial layout. initView only sets the title and puts
 * the loading tip into its loading state.
 */
package com.lanvano.seller.ui.mine.activity;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;

/**
 * 新增开票申请
 */

public class NewInvoiceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_commercial;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("新增开票申请");
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
    }
}
