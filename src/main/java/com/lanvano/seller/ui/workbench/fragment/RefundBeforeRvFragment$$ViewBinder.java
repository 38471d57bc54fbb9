/*
 * Connects a RefundBeforeRvFragment to its views: bind finds the swipe-refresh container and the
 * list by id, casts them and stores them on the target, and a missing id makes the required lookup
 * throw. unbind sets both fields back to null.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class RefundBeforeRvFragment$$ViewBinder<T extends RefundBeforeRvFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSwipeLayout = finder.castView(finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
  }
}
