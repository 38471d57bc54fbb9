/*
 * Binds DepartSignActivity's views from a layout source. It stores the list view in the activity's
 * field and wires the confirm button so that taps call the activity's onClick, with rapid repeat
 * taps debounced. unbind clears only the stored field.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class DepartSignActivity$$ViewBinder<T extends DepartSignActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // The button is looked up but not stored, so after this method only its listener holds a
    // reference to the target.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
