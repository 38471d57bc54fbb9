/*
 * Titles the screen for creating a contract template and shows the loading state. onReload only
 * sets that loading state again, so this screen shows nothing else.
 */
package com.lanvano.seller.ui.contract.activity;

import com.android.common.base.BaseActivity;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;

public class NewSampleActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_commercial;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("新建合同模板");
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
    }
}
