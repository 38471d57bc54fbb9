/*
 * Finds the swipe layout and recycler view by id as required views, casts each to its field type
 * and assigns it to the fragment; unbind sets both fields back to null so the fragment no longer
 * holds them.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class ContractRechFragment$$ViewBinder<T extends ContractRechFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout,
        "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view,
        "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
  }
}
