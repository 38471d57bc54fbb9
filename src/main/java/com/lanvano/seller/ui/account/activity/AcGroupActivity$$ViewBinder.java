/*
 * Connects AcGroupActivity's annotated fields to its layout. bind looks up the swipe-refresh
 * layout and the list by id with findRequiredView and casts each into the target's field. unbind
 * sets both fields back to null so the target no longer holds the views.
 */
package com.lanvano.seller.ui.account.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class AcGroupActivity$$ViewBinder<T extends com.lanvano.seller.ui.account.activity.AcGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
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
