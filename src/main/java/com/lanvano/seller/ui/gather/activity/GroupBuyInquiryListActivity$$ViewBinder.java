/*
 * Binds the two view fields of GroupBuyInquiryListActivity to the views with ids swipeLayout and
 * recycler_view found in the given source, and unbind sets both fields back to null so the
 * activity no longer holds those views.
 */
package com.lanvano.seller.ui.gather.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class GroupBuyInquiryListActivity$$ViewBinder<T extends GroupBuyInquiryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field name when the id is missing from the layout, and
    // castView converts the view to the field's type.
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
