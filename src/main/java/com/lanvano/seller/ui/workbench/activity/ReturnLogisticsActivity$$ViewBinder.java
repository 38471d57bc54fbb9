/*
 * Binds the recycler view of ReturnLogisticsActivity: bind looks up the required view by id in the
 * source, casts it and stores it in the target's field, and unbind sets that field back to null.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class ReturnLogisticsActivity$$ViewBinder<T extends ReturnLogisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
