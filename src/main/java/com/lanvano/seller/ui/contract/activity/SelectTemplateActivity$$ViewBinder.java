/*
 * Attaches the recycler list and the swipe-refresh layout of a SelectTemplateActivity to its
 * fields by view id, and nulls both fields on unbind. findRequiredView fails with the quoted field
 * name when the layout lacks one of these ids.
 */
package com.lanvano.seller.ui.contract.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class SelectTemplateActivity$$ViewBinder<T extends SelectTemplateActivity> implements ButterKnife.ViewBinder<T> {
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
    // Every field set in bind is nulled here, so the views are not held after unbinding.
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
