/*
 * Looks up the four views of the discount list screen in the given source and stores them in the
 * target's fields, and sends taps on the pull-down label to target.onClick(). unbind sets the same
 * four fields back to null, so bind must run before the activity uses them and unbind releases the
 * target's hold on the views.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class DiscountActivity$$ViewBinder<T extends DiscountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id listed
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // DebouncingOnClickListener drops rapid repeated taps, so a burst of clicks on the label
    // reaches onClick only once.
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
