/*
 * Finds the goods list and the confirm button in the source, stores them in the target, and passes
 * debounced button taps to target.onClick together with the tapped view. unbind clears both
 * fields. Each lookup is required, so the layout must contain both ids.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class DiscountManageActivity$$ViewBinder<T extends DiscountManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mBtnConfirm = null;
  }
}
