/*
 * Wires SelectBuyerActivity to its layout: it looks up the search input, the list and the
 * pull-to-refresh container and stores them in the activity's fields. It also sends taps on the
 * back and search buttons to the activity's single onClick. unbind reverses only the field
 * assignments.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class SelectBuyerActivity$$ViewBinder<T extends com.lanvano.seller.ui.contract.activity.SelectBuyerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookups throw if the id is missing from the inflated layout, so the layout must
    // contain all five ids. The quoted text names the member in that error message.
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    // The debouncing listener drops repeat taps that arrive before the first is handled, so a
    // quick double tap on back or search calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the three fields are cleared here; the click listeners set in bind stay on their views.
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
