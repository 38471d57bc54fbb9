/*
 * Connects the two password fields of ModifyPasswordStep2Activity and sends taps on the submit
 * button to the activity's onClick. The button gets a listener but no field. unbind clears only
 * the two field references.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ModifyPasswordStep2Activity$$ViewBinder<T extends ModifyPasswordStep2Activity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPassword, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.etPassword, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.etPassword1, "field 'mEtPassword1'");
    target.mEtPassword1 = finder.castView(view, R.id.etPassword1, "field 'mEtPassword1'");
    // The button is looked up only to attach the click listener; the activity stores no reference
    // to it.
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEtPassword = null;
    target.mEtPassword1 = null;
  }
}
