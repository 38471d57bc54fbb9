/*
 * Fills the fragment's swipe-refresh and list view fields from the inflated layout, casting each
 * found view to the field's type. unbind clears both fields so the fragment stops holding those
 * views.
 */
package com.lanvano.seller.ui.shop.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class BillApplyFragment$$ViewBinder<T extends com.lanvano.seller.ui.shop.fragment.BillApplyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
  }
}
