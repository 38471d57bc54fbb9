/*
 * Wires OrderMatterFragment to its layout. bind finds five views by id and stores them in the
 * fragment's fields, then gives the pull-down label, the address-type label and the sort row a
 * debounced click listener that calls the fragment's one onClick. unbind sets the five fields back
 * to null. findRequiredView fails on a missing id and uses the description string in its message,
 * so the layout must contain all six ids. ll_sort gets a listener but no field.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

@SuppressWarnings("all") public class OrderMatterFragment$$ViewBinder<T extends OrderMatterFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so rapid taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.tv_addr_type, "field 'mTvAddrType' and method 'onClick'");
    target.mTvAddrType = finder.castView(view, R.id.tv_addr_type, "field 'mTvAddrType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sort, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the five field references are cleared here; the listeners set in bind stay on their
   * views.
   */
  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mViewPager = null;
    target.mTvPullDown = null;
    target.mEtInput = null;
    target.mTvAddrType = null;
  }
}
