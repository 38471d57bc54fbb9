/*
 * Connects a ReturnBeforeFragment to the views of its layout through ButterKnife's Finder. bind
 * looks up each required view by id, casts it to the field's type and stores it on the fragment.
 * It also sends clicks on the pull-down text to the fragment's onClick. unbind clears the same
 * four fields, so it must be paired with the bind call made on that target.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class ReturnBeforeFragment$$ViewBinder<T extends ReturnBeforeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The pull-down view is looked up once because it is used twice: it is stored in a field
        // and it is given the click listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
        target.mTvPullDown = (TextView) finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
        // DebouncingOnClickListener ignores a quick repeat click, so a double tap runs onClick
        // once instead of toggling the popup open and shut.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mEtInput = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
        target.mTabs = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field that bind set means the fragment keeps no references to views after
        // its view hierarchy is torn down.
        target.mTvPullDown = null;
        target.mEtInput = null;
        target.mTabs = null;
        target.mViewPager = null;
    }
}
