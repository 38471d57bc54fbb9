/*
 * Copies the log-list screen's views from the inflated layout into the activity's fields, and
 * sends taps on the search-type label to the activity's onClick. Each view is fetched as required
 * by id, so a layout missing one of these ids makes bind fail. unbind clears the same four fields.
 */
package com.lanvano.seller.ui.account.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class AcLogActivity$$ViewBinder<T extends com.lanvano.seller.ui.account.activity.AcLogActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mEtInput = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    // The label view is looked up once and used both for the field and for attaching the click
    // listener.
    View view = (View) finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = (TextView) finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // The debouncing listener drops taps that come in too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the views once binding ends.
   */
  @Override public void unbind(T target) {
    target.mEtInput = null;
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
    target.mTvPullDown = null;
  }
}
