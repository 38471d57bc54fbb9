/*
 * Binds the views of DiscountManageGoodsActivity into its fields and routes clicks on three
 * buttons to the activity's single onClick handler, which tells them apart by view id. bind must
 * run after the layout is inflated, since each lookup is required and fails when the id is absent;
 * unbind clears the three view fields afterward.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class DiscountManageGoodsActivity$$ViewBinder<T extends DiscountManageGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    // The confirm, back and search buttons get no field, only a click listener each, and each
    // listener is a debouncing one that drops rapid repeat taps.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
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

  @Override
  public void unbind(T target) {
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
