/*
 * Connects NewDepartCarActivity to its layout: bind finds the required recyclerView view in source
 * and stores it in mRecyclerView, and unbind clears that field again.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class NewDepartCarActivity$$ViewBinder<T extends NewDepartCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
