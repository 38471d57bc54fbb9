/*
 * Looks up the RecyclerView and SwipeRefreshLayout of ContractAllActivity's layout by id and
 * assigns them to the activity's fields. findRequiredView fails if either id is missing from
 * source, and unbind sets both fields back to null.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class ContractAllActivity$$ViewBinder<T extends ContractAllActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
