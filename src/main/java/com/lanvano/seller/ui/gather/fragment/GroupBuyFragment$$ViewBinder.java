/*
 * Binds the fragment's RecyclerView field to its view in the inflated layout, and clears the field
 * again on unbind. The lookup is marked required, so a layout without that id fails at bind time.
 */
package com.lanvano.seller.ui.gather.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class GroupBuyFragment$$ViewBinder<T extends com.lanvano.seller.ui.gather.fragment.GroupBuyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the reference on unbind keeps the fragment from holding a view that no longer
    // belongs to a live layout.
    target.mRecyclerView = null;
  }
}
