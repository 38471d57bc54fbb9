/*
 * Connects EmailPwdStepActivity's annotated fields to views in its layout and sends clicks back to
 * the activity. bind looks up each required view by id and casts it into the matching field. It
 * installs debouncing click listeners on the captcha image and the reset button, both calling the
 * activity's onClick, and unbind nulls the five fields.
 */
package com.lanvano.seller.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class EmailPwdStepActivity$$ViewBinder<T extends com.lanvano.seller.ui.common.activity.EmailPwdStepActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so every id bound here must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUsername'");
    target.mEtUsername = finder.castView(view, R.id.et_username, "field 'mEtUsername'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'mEtEmail'");
    target.mEtEmail = finder.castView(view, R.id.et_email, "field 'mEtEmail'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_code, "field 'mEtCode'");
    // The captcha image is both stored and clickable, so it gets a field and a listener; tapping
    // it reloads the captcha.
    view = finder.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onClick'");
    target.mIvCode = finder.castView(view, R.id.iv_code, "field 'mIvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = finder.castView(view, R.id.btn_reset, "field 'mBtnReset'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the view references after unbinding; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mEtUsername = null;
    target.mEtEmail = null;
    target.mEtCode = null;
    target.mIvCode = null;
    target.mBtnReset = null;
  }
}
