/*
 * Binds the contract screen's tab strip, page pager, search-type label and search input from the
 * inflated layout into a ContractFragment, and routes taps on the label and on the sort area to
 * its onClick. bind has to run after the layout exists, because each view is looked up as
 * required. unbind clears the four view fields but leaves the click listeners on the views.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ContractFragment$$ViewBinder<T extends ContractFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // ButterKnife's DebouncingOnClickListener drops taps that come too quickly after another, so a
    // double tap on the label opens the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    // The sort area is bound only for its click and has no field, which is why unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.ll_sort, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTabs = null;
    target.mViewPager = null;
    target.mTvPullDown = null;
    target.mEtInput = null;
  }
}
