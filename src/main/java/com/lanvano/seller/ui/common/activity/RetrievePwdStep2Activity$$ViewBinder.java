/*
 * Connects RetrievePwdStep2Activity's title bar, two password inputs and submit button: bind looks
 * up each required view by id, casts it into its activity field and sends submit clicks to the
 * activity's onClick through a debouncing listener, and unbind sets the four fields back to null.
 */
package com.lanvano.seller.ui.common.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class RetrievePwdStep2Activity$$ViewBinder<T extends RetrievePwdStep2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_normal, "field 'mBarNormal'");
    target.mBarNormal = finder.castView(view, R.id.bar_normal, "field 'mBarNormal'");
    view = finder.findRequiredView(source, R.id.etPassword, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.etPassword, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.etPassword1, "field 'mEtPassword1'");
    target.mEtPassword1 = finder.castView(view, R.id.etPassword1, "field 'mEtPassword1'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
    // The debouncing wrapper keeps quick double taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBarNormal = null;
    target.mEtPassword = null;
    target.mEtPassword1 = null;
    target.mBtnSubmit = null;
  }
}
