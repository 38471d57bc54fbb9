/*
 * Connects the activity's layout to its fields and click handler: bind looks up the recycler view
 * and the confirm button in the source, and unbind releases the field reference afterwards.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class NewFullFreeActivity$$ViewBinder<T extends com.lanvano.seller.ui.promotion.activity.NewFullFreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    // The debouncing listener stops a quick double tap from calling onClick, and so submit, twice.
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
  }
}
