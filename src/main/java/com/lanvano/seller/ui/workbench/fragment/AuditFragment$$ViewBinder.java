/*
 * Connects AuditFragment's four view fields to the views with the ids tabs, view_pager,
 * tv_pull_down and et_input in the given source, and sets them back to null on unbind. bind must
 * run after the layout exists, because findRequiredView fails with an error naming the field when
 * an id is missing.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class AuditFragment$$ViewBinder<T extends AuditFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    View view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // The pull-down label's clicks go through a debouncing listener, so rapid repeat taps reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInput = finder.castView(finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
  }

  @Override
  public void unbind(T target) {
    target.mTabs = null;
    target.mViewPager = null;
    target.mTvPullDown = null;
    target.mEtInput = null;
  }
}
