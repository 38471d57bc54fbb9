/*
 * Binds RedListActivity's four view fields from its inflated layout and sends the pull-down
 * label's clicks to the activity. bind looks up each id in source and casts the view into the
 * target's package-private field, where the description string names that field if a view is
 * missing. unbind nulls the same fields so the activity no longer holds its views, and bind has to
 * run before any code touches them.
 */
package com.lanvano.seller.ui.shop.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class RedListActivity$$ViewBinder<T extends RedListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // A debouncing listener filters rapid repeat clicks before calling target.onClick, the handler
    // annotated in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mTvPullDown = null;
    target.mEtInput = null;
    target.mTabs = null;
    target.mViewPager = null;
  }
}
