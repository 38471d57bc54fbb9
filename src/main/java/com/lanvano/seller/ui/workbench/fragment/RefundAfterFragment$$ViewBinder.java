/*
 * Connects RefundAfterFragment to its layout. bind finds the pull-down label, input box, tab strip
 * and pager by id and stores them in the fragment's fields, and gives the pull-down label a
 * debounced listener that calls the fragment's onClick. unbind sets the four fields to null. A
 * missing id makes findRequiredView fail with the given description.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

@SuppressWarnings("all") public class RefundAfterFragment$$ViewBinder<T extends RefundAfterFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    // castView casts to the field's declared type, so the et_input view must be a ClearEditText.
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
