/*
 * Copies the swipe-refresh layout and the list view from the fragment's inflated view into its two
 * bound fields, and clears both fields on unbind.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class DeliveryRvFragment$$ViewBinder<T extends com.lanvano.seller.ui.workbench.fragment.DeliveryRvFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is not in the layout, so
    // binding stops here for a layout without swipeLayout or recycler_view.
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
