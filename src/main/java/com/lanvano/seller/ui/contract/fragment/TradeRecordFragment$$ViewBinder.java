/*
 * Connects TradeRecordFragment to its inflated layout: bind looks up four views by id, casts each
 * into the matching field on the target, and gives the pull-down label a click listener that
 * forwards to target.onClick, while unbind clears the fields again.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class TradeRecordFragment$$ViewBinder<T extends TradeRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // The debouncing listener drops clicks that come too close together, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the fragment drop its view references after unbinding.
    target.mTvPullDown = null;
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
