/*
 * Connects RetrievePwdStep1Activity's title bar, phone and captcha inputs and two buttons: bind
 * looks up each required view by id and casts it into the matching activity field. Both buttons
 * get a debouncing listener that forwards the click to the activity's onClick, which picks the
 * action by view id. unbind sets the five fields back to null but does not remove the listeners
 * from the views.
 */
package com.lanvano.seller.ui.common.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class RetrievePwdStep1Activity$$ViewBinder<T extends RetrievePwdStep1Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_normal, "field 'mBarNormal'");
    target.mBarNormal = finder.castView(view, R.id.bar_normal, "field 'mBarNormal'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile'");
    target.mEtMobile = finder.castView(view, R.id.et_mobile, "field 'mEtMobile'");
    // The captcha button and the next button share one onClick, so the activity has to branch on
    // the id; the debouncing wrapper drops rapid repeat taps before they reach it.
    view = finder.findRequiredView(source, R.id.btnGetSmsCaptcha, "field 'mBtnGetSmsCaptcha' and method 'onClick'");
    target.mBtnGetSmsCaptcha = finder.castView(view, R.id.btnGetSmsCaptcha, "field 'mBtnGetSmsCaptcha'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.etSmsCaptcha, "field 'mEtSmsCaptcha'");
    target.mEtSmsCaptcha = finder.castView(view, R.id.etSmsCaptcha, "field 'mEtSmsCaptcha'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btnNext, "field 'mBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBarNormal = null;
    target.mEtMobile = null;
    target.mBtnGetSmsCaptcha = null;
    target.mEtSmsCaptcha = null;
    target.mBtnNext = null;
  }
}
