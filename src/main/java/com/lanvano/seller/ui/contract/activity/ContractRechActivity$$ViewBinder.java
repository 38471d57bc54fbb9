/*
 * Connects ContractRechActivity's five view fields to its layout: the pull-down label, the search
 * input, the title bar, the tabs and the view pager. bind finds and casts each view. The pull-down
 * label also gets a debouncing click listener that forwards to target.onClick, which opens the
 * search-type popup. unbind nulls the same five fields.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ContractRechActivity$$ViewBinder<T extends com.lanvano.seller.ui.contract.activity.ContractRechActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // tv_pull_down is bound first and is the only view here that also gets a click listener.
        view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
        target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
        // Extra clicks that arrive before the current one is dispatched are dropped, so the popup
        // is not toggled twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
        target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
        view = finder.findRequiredView(source, R.id.bar_normal, "field 'mBarNormal'");
        target.mBarNormal = finder.castView(view, R.id.bar_normal, "field 'mBarNormal'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
        target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        target.mTvPullDown = null;
        target.mEtInput = null;
        target.mBarNormal = null;
        target.mTabs = null;
        target.mViewPager = null;
    }
}
