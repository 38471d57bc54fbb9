/*
 * Attaches DaddressListActivity's recycler_view to mRecyclerView, which fails if that id is
 * missing or is not a RecyclerView. unbind clears the field.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class DaddressListActivity$$ViewBinder<T extends DaddressListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
