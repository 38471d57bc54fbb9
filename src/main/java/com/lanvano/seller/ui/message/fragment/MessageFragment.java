/*
 * Message home fragment that only sets up the title bar and loading indicator it inherits from
 * BaseFragment, over the fragment_message layout.
 */
package com.lanvano.seller.ui.message.fragment;

import com.android.common.base.BaseFragment;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;

/**
 * Function: 消息主页 <br/>
 */

public class MessageFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        mTitleBar.setTitleText("消息");
        mTitleBar.setTvLeftVisiable(false);
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
    }

    /**
     * Resets the indicator to loading; nothing in this class fetches data.
     */
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
    }
}
