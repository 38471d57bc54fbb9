/*
 * Connects the goods-selection screen's views to its fields and click handling. bind looks up
 * three required views by id, casts them and stores them in the target's fields. It then puts a
 * debouncing click listener on the confirm, back and search buttons, and each listener forwards
 * the click to target.onClick. unbind clears the three view fields, but the click listeners stay
 * on the views.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class FarePurchaseGoodsActivity$$ViewBinder<T extends FarePurchaseGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming this description, if the id is absent from source, so the
    // layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    // Only a listener is attached for the confirm button, and no field keeps it; the back and
    // search buttons are handled the same way.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener drops a click that comes right after another one, so a double
        // tap does not run onClick twice.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; nothing is detached from the views.
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
