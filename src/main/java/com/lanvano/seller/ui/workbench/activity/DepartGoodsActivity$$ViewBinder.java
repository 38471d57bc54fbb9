/*
 * Looks up the required recyclerView view in source, casts it and stores it in the target's
 * mRecyclerView; unbind clears that field so the activity no longer references the view.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class DepartGoodsActivity$$ViewBinder<T extends DepartGoodsActivity> implements ButterKnife.ViewBinder<T> {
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
