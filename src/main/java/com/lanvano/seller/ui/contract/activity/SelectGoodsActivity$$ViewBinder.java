/*
 * Connects SelectGoodsActivity to its layout: bind looks up the search input, the list and the
 * refresh layout by id and stores them in the activity's fields. It then routes clicks on the
 * back, search and confirm buttons to the activity's single onClick, which tells them apart by
 * view id.
 */
package com.lanvano.seller.ui.contract.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class SelectGoodsActivity$$ViewBinder<T extends SelectGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each required lookup fails at bind time if the layout has no view with that id, and the
    // quoted text names the field in that failure.
    target.mEtInput = finder.castView(finder.<View>findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
    target.mRecyclerView = finder.castView(finder.<View>findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mSwipeLayout = finder.castView(finder.<View>findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three view fields are cleared; the click listeners set in bind stay attached to
    // their views.
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
