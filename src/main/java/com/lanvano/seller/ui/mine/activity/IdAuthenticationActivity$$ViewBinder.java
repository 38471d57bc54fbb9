/*
 * Connects the identity-verification layout's views to the fields of an IdAuthenticationActivity
 * and sends clicks on four of those views to the activity's single onClick method. bind must run
 * on a source whose layout is already inflated, because each findRequiredView lookup fails when
 * its id is missing. unbind clears the same nine fields that bind set.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class IdAuthenticationActivity$$ViewBinder<T extends IdAuthenticationActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message when the view is missing or has an
    // unexpected type.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvMobile, "field 'mTvMobile'");
    target.mTvMobile = finder.castView(view, R.id.tvMobile, "field 'mTvMobile'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.etCode, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.ivCode, "field 'mIvCode' and method 'onClick'");
    target.mIvCode = finder.castView(view, R.id.ivCode, "field 'mIvCode'");
    // The debouncing listener suppresses rapid repeated taps. It passes the tapped view on, so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.etSmsCaptcha, "field 'mEtSmsCaptcha'");
    target.mEtSmsCaptcha = finder.castView(view, R.id.etSmsCaptcha, "field 'mEtSmsCaptcha'");
    view = finder.findRequiredView(source, R.id.btnGetSmsCaptcha, "field 'mBtnGetSmsCaptcha' and method 'onClick'");
    target.mBtnGetSmsCaptcha = finder.castView(view, R.id.btnGetSmsCaptcha, "field 'mBtnGetSmsCaptcha'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btnNext, "field 'mBtnNext' and method 'onClick'");
    target.mBtnNext = finder.castView(view, R.id.btnNext, "field 'mBtnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvMoreId, "field 'mTvMoreId' and method 'onClick'");
    target.mTvMoreId = finder.castView(view, R.id.tvMoreId, "field 'mTvMoreId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound as a field only; no click listener is attached to it.
    view = finder.findRequiredView(source, R.id.tvUbindMobile, "field 'mTvUbindMobile'");
    target.mTvUbindMobile = finder.castView(view, R.id.tvUbindMobile, "field 'mTvUbindMobile'");
  }

  /**
   * Nulling every bound field releases the activity's references to its views. Listeners set in
   * bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvMobile = null;
    target.mEtCode = null;
    target.mIvCode = null;
    target.mEtSmsCaptcha = null;
    target.mBtnGetSmsCaptcha = null;
    target.mBtnNext = null;
    target.mTvMoreId = null;
    target.mTvUbindMobile = null;
  }
}
