/*
 * Looks up the swipe layout and recycler view by id and casts them into the notice fragment's
 * fields; unbind nulls them. No click listeners are attached here.
 */
package com.lanvano.seller.ui.message.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class MsgNoticeFragment$$ViewBinder<T extends com.lanvano.seller.ui.message.fragment.MsgNoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clears only the two bound fields, so the fragment no longer holds its views.
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
  }
}
