/*
 * Connects ModifyPaypwdStep2Activity to its layout. bind finds the two password fields and the
 * title view by resource id and stores them in the activity's fields. It also sends taps on the
 * submit button to the activity's onClick through a debouncing listener. ButterKnife's
 * findRequiredView throws if any id is missing from the layout. unbind clears the three fields.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ModifyPaypwdStep2Activity$$ViewBinder<T extends com.lanvano.seller.ui.mine.activity.ModifyPaypwdStep2Activity>
        implements ButterKnife.ViewBinder<T>{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etPassword, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.etPassword, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.etPassword1, "field 'mEtPassword1'");
    target.mEtPassword1 = finder.castView(view, R.id.etPassword1, "field 'mEtPassword1'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    // The debouncing listener filters rapid repeat taps on submit, so one burst of taps does not
    // start several submit requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the three view fields are cleared. The click listener stays on the button view.
   */
  @Override
  public void unbind(T target) {
    target.mEtPassword = null;
    target.mEtPassword1 = null;
    target.mTvTitle = null;
  }
}
