/*
 * Connects NewDepartGoodsActivity to its layout: bind stores the required recyclerView in
 * mRecyclerView and routes clicks on btn_confirm to target.onClick, while unbind only clears
 * mRecyclerView and leaves the listener in place.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class NewDepartGoodsActivity$$ViewBinder<T extends NewDepartGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // on confirm does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
