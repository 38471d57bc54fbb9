/*
 * Binds VoucherCreateActivity's recycler view and swipe-refresh layout by id through the
 * ButterKnife finder, failing if either view is missing from the layout. unbind sets both fields
 * back to null.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class VoucherCreateActivity$$ViewBinder<T extends VoucherCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mSwipeLayout = finder.castView(finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
