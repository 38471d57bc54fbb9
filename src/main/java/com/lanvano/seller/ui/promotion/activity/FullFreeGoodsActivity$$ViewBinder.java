/*
 * Connects a FullFreeGoodsActivity to its inflated layout. bind looks up the search input, the
 * list and the swipe-refresh container by resource id and stores each on the matching target
 * field. It also sends clicks on the back and search buttons to target.onClick. unbind clears the
 * three view fields but leaves the click listeners on the views.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class FullFreeGoodsActivity$$ViewBinder<T extends FullFreeGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    // The back button gets only a click listener and no field, because the activity never reads
    // it.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives right after the
    // first, so a double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
