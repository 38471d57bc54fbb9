/*
 * Connects a RefundBeforeFragment to its views: bind finds the pull-down label, search field, tab
 * strip and pager by id, casts each to its field type and stores it on the target, and sends the
 * label's clicks to target.onClick. unbind sets the same four fields back to null, so the fragment
 * keeps no view references afterwards.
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

public class RefundBeforeFragment$$ViewBinder<T extends RefundBeforeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // Clicks pass through ButterKnife's debouncing listener, so rapid repeat taps are collapsed
    // before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInput = finder.castView(finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
    target.mTabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mTvPullDown = null;
    target.mEtInput = null;
    target.mTabs = null;
    target.mViewPager = null;
  }
}
