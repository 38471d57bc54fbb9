/*
 * Binds VoucherActivity's five view fields from a layout source through the ButterKnife finder,
 * and clears them again on unbind. bind looks up each required view by id, casts it to the field's
 * type and attaches a debounced click listener to the pull-down text view that forwards to the
 * activity's onClick. unbind nulls the same five fields so the activity no longer holds those
 * views.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class VoucherActivity$$ViewBinder<T extends VoucherActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent from the layout, so every
    // bound view must exist.
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // The debouncing listener drops rapid repeat clicks, so one tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInput = finder.castView(finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
    target.mTabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'mTabs'"), R.id.tabs, "field 'mTabs'");
    target.mViewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mIvSetting = finder.castView(finder.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting'"), R.id.iv_setting, "field 'mIvSetting'");
  }

  @Override
  public void unbind(T target) {
    target.mTvPullDown = null;
    target.mEtInput = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mIvSetting = null;
  }
}
