/*
 * Binds FarePurchaseActivity's swipe layout, list, state selector text and search box into its
 * fields, and sends clicks on the selector to the activity's no-argument onClick. Every lookup is
 * required, so a layout missing any of these ids fails in bind; unbind nulls the four fields.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class FarePurchaseActivity$$ViewBinder<T extends FarePurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    // The state selector is both a field and a click target, so one lookup serves both. Its
    // debouncing listener ignores rapid repeat taps.
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
    target.mTvPullDown = null;
    target.mEtInput = null;
  }
}
