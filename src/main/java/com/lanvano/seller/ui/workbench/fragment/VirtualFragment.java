/*
 * Shows the fragment_virtual layout with its loading tip set to the empty state as soon as the
 * view is initialised.
 */
package com.lanvano.seller.ui.workbench.fragment;

import com.android.common.base.BaseFragment;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;

public class VirtualFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_virtual;
    }

    @Override
    protected void initView() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }
}
