/*
 * Binds OrderVirtualFragment's tab strip and pager by id into its fields, and clears both on
 * unbind. findRequiredView fails if the layout lacks either id. No click listeners are attached.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

@SuppressWarnings("all") public class OrderVirtualFragment$$ViewBinder<T extends OrderVirtualFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mViewPager = null;
  }
}
