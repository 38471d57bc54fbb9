/*
 * Connects the warehouse fragment's layout to its fields and sends taps on five views to the
 * fragment's single onClick handler. bind finds each required view in the source by id, casts it
 * into the matching field, and attaches a debouncing click listener where a method is named.
 * unbind later clears the fields.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class WarehouseFragment$$ViewBinder<T extends WarehouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // each of these ids must exist in whatever layout the fragment inflates.
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // The debouncing listener drops repeated taps that arrive in quick succession before
    // forwarding to target.onClick, so a double tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'mIvSelectAll' and method 'onClick'");
    target.mIvSelectAll = finder.castView(view, R.id.iv_select_all, "field 'mIvSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_putaway, "field 'mTvPutaway' and method 'onClick'");
    target.mTvPutaway = finder.castView(view, R.id.tv_putaway, "field 'mTvPutaway'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_select_all gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_select_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mLlSearch = null;
    target.mTvPullDown = null;
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mIvSelectAll = null;
    target.mTvPutaway = null;
    target.mTvDelete = null;
  }
}
