/*
 * Connects PhoneGoodsActivity to its inflated layout: bind looks up each required view by id
 * within source, casts it into the matching target field and routes back-button clicks to
 * target.onClick(), while unbind clears those fields again.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class PhoneGoodsActivity$$ViewBinder<T extends PhoneGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    // DebouncingOnClickListener drops repeated taps arriving in quick succession, so a fast double
    // tap on back triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener set in bind stays on the view.
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mEtInput = null;
  }
}
