/*
 * Wires the views of the group-buy tender screen into the activity's fields and sends clicks on
 * the back button and both filter rows to its onClick. bind looks up each view in source, casts it
 * into the matching field and attaches debounced click listeners. unbind clears only the eight
 * fields and leaves the listeners on the views. bind must run before any of these fields is read.
 */
package com.lanvano.seller.ui.gather.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class GroupBuyTenderActivity$$ViewBinder<T extends com.lanvano.seller.ui.gather.activity.GroupBuyTenderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout or the cast fails, so it names the field or method the view was meant for.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    // ib_back is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'onClick'");
    target.mIbBack = finder.castView(view, R.id.ib_back, "field 'mIbBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.tv_area_name, "field 'mTvAreaName'");
    target.mTvAreaName = finder.castView(view, R.id.tv_area_name, "field 'mTvAreaName'");
    view = finder.findRequiredView(source, R.id.ll_addr, "field 'mLlAddr'");
    target.mLlAddr = finder.castView(view, R.id.ll_addr, "field 'mLlAddr'");
    view = finder.findRequiredView(source, R.id.tv_project_type, "field 'mTvProjectType'");
    target.mTvProjectType = finder.castView(view, R.id.tv_project_type, "field 'mTvProjectType'");
    view = finder.findRequiredView(source, R.id.tv_project_status, "field 'mTvProjectStatus'");
    target.mTvProjectStatus = finder.castView(view, R.id.tv_project_status, "field 'mTvProjectStatus'");
    // The two filter rows have no field and are looked up only to attach the listener, which is
    // why unbind does not touch them.
    view = finder.findRequiredView(source, R.id.ll_project_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_project_status, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views, but the anonymous listeners
    // set in bind still hold target.
    target.mTabs = null;
    target.mViewPager = null;
    target.mIbBack = null;
    target.mEtInput = null;
    target.mTvAreaName = null;
    target.mLlAddr = null;
    target.mTvProjectType = null;
    target.mTvProjectStatus = null;
  }
}
