/*
 * Finds the four views FullFreeActivity needs by id, casts each to its field's type and stores it
 * on the activity, then sends clicks on the state label to the activity's onClick. unbind sets the
 * same four fields to null so the activity stops holding the views.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class FullFreeActivity$$ViewBinder<T extends FullFreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks this id, so
    // every bound id must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // The debouncing wrapper drops a repeated click that arrives before the previous one has been
    // dispatched, so one quick double tap toggles the state popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtInput = null;
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
    target.mTvPullDown = null;
  }
}
