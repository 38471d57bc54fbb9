/*
 * Connects LoginActivity's annotated fields to views in its layout and sends taps on four views to
 * the activity's single onClick. bind finds each required view by id, casts it into its field
 * where there is one, and installs a debouncing listener on each clickable view. unbind clears the
 * five fields.
 */
package com.lanvano.seller.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class LoginActivity$$ViewBinder<T extends com.lanvano.seller.ui.common.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so each id used here must be present in the
    // login layout.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = finder.castView(view, R.id.view, "field 'mView'");
    // The dropdown arrow is both stored and clickable, so it gets a field and a listener.
    view = finder.findRequiredView(source, R.id.iv_down, "field 'mIvDown' and method 'onClick'");
    target.mIvDown = finder.castView(view, R.id.iv_down, "field 'mIvDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onClick'");
    target.mIvEye = finder.castView(view, R.id.iv_eye, "field 'mIvEye'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.et_username, "field 'mEtUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    // The login button and the forgot-password text are bound for clicks only and have no field,
    // so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the fields so the activity no longer holds its views; the click listeners stay attached
   * to the views.
   */
  @Override public void unbind(T target) {
    target.mView = null;
    target.mIvDown = null;
    target.mIvEye = null;
    target.mEtUsername = null;
    target.mEtPassword = null;
  }
}
