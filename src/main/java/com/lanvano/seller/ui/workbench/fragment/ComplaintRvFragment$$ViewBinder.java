/*
 * Binds ComplaintRvFragment's swipe layout and recycler view to the swipeLayout and recycler_view
 * ids, failing with the field name if either is missing, and sets both back to null on unbind.
 */
package com.lanvano.seller.ui.workbench.fragment;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class ComplaintRvFragment$$ViewBinder<T extends ComplaintRvFragment> implements ButterKnife.ViewBinder<T> {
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
