/*
 * Shows the workbench screen with its title set, the left title control hidden, and the loading
 * tip placed in its loading state.
 */
package com.lanvano.seller.ui.workbench.fragment;

import com.android.common.base.BaseFragment;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;

public class WorkbenchFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_workbench;
    }

    @Override
    protected void initView() {
        mTitleBar.setTitleText("工作台");
        mTitleBar.setTvLeftVisiable(false);
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
    }
}
