/*
 * Binds MoreActivity's mRecyclerView to the view with id recyclerView, and throws if the layout
 * lacks it. unbind sets the field back to null.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class MoreActivity$$ViewBinder<T extends com.lanvano.seller.ui.mine.activity.MoreActivity>
        implements ButterKnife.ViewBinder<T>{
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
