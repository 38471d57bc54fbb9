/*
 * Binds the buyer picker's search box, list and refresh layout to their fields by id, and sends
 * clicks on the back and search buttons to the activity's onClick. The two buttons get listeners
 * but are not stored in fields. For that reason unbind clears only the three stored references.
 */
package com.lanvano.seller.ui.shop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

/**
 * Assigns the target's package-visible fields directly, so it works for BillBuyerActivity and any
 * subclass.
 */
public class BillBuyerActivity$$ViewBinder<T extends BillBuyerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    // The description mentions only the method, because this view is used for its listener and no
    // field receives it.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both buttons share the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the three fields set in bind are cleared; the buttons were never stored.
   */
  @Override
  public void unbind(T target) {
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
