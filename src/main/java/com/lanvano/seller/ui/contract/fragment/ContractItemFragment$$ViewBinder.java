/*
 * Binds the list and its pull-to-refresh container from the item layout into a
 * ContractItemFragment. bind must run before initView, which uses both views, and unbind nulls
 * them so the fragment holds no views after release.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class ContractItemFragment$$ViewBinder<T extends ContractItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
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
