/*
 * Looks up R.id.recyclerView and R.id.swipeLayout in the source, casts them into the target's
 * mRecyclerView and mSwipeLayout, and nulls both fields on unbind; a missing view makes
 * findRequiredView fail.
 */
package com.lanvano.seller.ui.contract.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class ConfirmTextActivity$$ViewBinder<T extends ConfirmTextActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
