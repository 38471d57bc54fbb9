/*
 * Shows the activity-management screen: it sets the title and puts the loading tip into its
 * loading state, and nothing here moves it on.
 */
package com.lanvano.seller.ui.mine.activity;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;

public class CommercialActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_commercial;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("活动管理");
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
    }
}
