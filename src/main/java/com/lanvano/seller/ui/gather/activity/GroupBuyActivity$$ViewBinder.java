/*
 * Connects GroupBuyActivity's layout to the activity. bind looks up seven views by id, assigns
 * them to the activity's fields, and gives five more views click listeners that all call
 * onViewClicked, which tells them apart by id. Every lookup is required, so bind fails with an
 * error naming the field or method when an id is missing. For that reason it must run only after
 * the layout is in place. unbind clears just the seven fields; the click listeners stay on their
 * views.
 */
package com.lanvano.seller.ui.gather.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lanvano.seller.R;

public class GroupBuyActivity$$ViewBinder<T extends GroupBuyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holder reused for each click target; only the listener it receives is kept, not the
    // reference itself.
    View view;
    // castView checks the found view against the field's type, so a swipe_refresh id on some other
    // widget fails here rather than at first use.
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'");
    target.mAppBar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'");
    target.mTabs = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.sliding_tabs, "field 'mTabs'"), R.id.sliding_tabs, "field 'mTabs'");
    target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'");
    target.mBgaBanner = (BGABanner) finder.castView((View) finder.findRequiredView(source, R.id.banner_main_alpha, "field 'mBgaBanner'"), R.id.banner_main_alpha, "field 'mBgaBanner'");
    target.mIvBanner = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_banner, "field 'mIvBanner'"), R.id.iv_banner, "field 'mIvBanner'");
    target.mTvAreaName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_area_name, "field 'mTvAreaName'"), R.id.tv_area_name, "field 'mTvAreaName'");
    view = (View) finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    // The debouncing listener drops a click that arrives before the main thread has finished with
    // the previous one, so a fast double tap on back does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_addr, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_remand, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_hot, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields read as null, so code touching them after the activity is torn
    // down must check for that.
    target.mSwipeRefresh = null;
    target.mAppBar = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mBgaBanner = null;
    target.mIvBanner = null;
    target.mTvAreaName = null;
  }
}
