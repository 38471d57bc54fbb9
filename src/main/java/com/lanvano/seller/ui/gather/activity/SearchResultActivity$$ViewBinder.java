/*
 * Binds SearchResultActivity's views for ButterKnife: bind looks up each required view by id in
 * source, casts six of them into the target's fields, and gives six views a debouncing click
 * listener that forwards to target.onViewClicked, which tells them apart by view id. unbind nulls
 * only the six stored fields and leaves the click listeners on their views. findRequiredView
 * throws when an id is absent from source, so bind needs the activity's layout in place.
 */
package com.lanvano.seller.ui.gather.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class SearchResultActivity$$ViewBinder<T extends SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mSwipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
    View view;
    // tv_input is both stored and clickable, so one lookup serves the field and the listener, and
    // its description string names both uses.
    view = (View) finder.findRequiredView(source, R.id.tv_input, "field 'mTvInput' and method 'onViewClicked'");
    target.mTvInput = finder.castView(view, R.id.tv_input, "field 'mTvInput'");
    // Being a DebouncingOnClickListener, it drops a repeat tap that arrives before the previous
    // click has been let through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'"), R.id.tv_type, "field 'mTvType'");
    target.mTvSort = finder.castView((View) finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort'"), R.id.tv_sort, "field 'mTvSort'");
    target.mTvAddr = finder.castView((View) finder.findRequiredView(source, R.id.tv_addr, "field 'mTvAddr'"), R.id.tv_addr, "field 'mTvAddr'");
    // ib_back and the ll_* rows only take clicks, so they are looked up but never stored on the
    // target.
    view = (View) finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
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
    view = (View) finder.findRequiredView(source, R.id.ll_rank, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields set in bind are cleared here, so the activity must not touch these views after
    // unbind.
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mTvInput = null;
    target.mTvType = null;
    target.mTvSort = null;
    target.mTvAddr = null;
  }
}
