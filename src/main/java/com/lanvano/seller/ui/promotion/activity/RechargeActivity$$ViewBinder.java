/*
 * Binds RechargeActivity's four views by id into its fields and sends submit-button clicks, with
 * the clicked view, to target.onClick; unbind clears those fields again.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name when the layout lacks that id, so a missing
    // view stops binding before later fields are set.
    view = finder.findRequiredView(source, R.id.et_month, "field 'mEtMonth'");
    target.mEtMonth = finder.castView(view, R.id.et_month, "field 'mEtMonth'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth'");
    target.mTvMonth = finder.castView(view, R.id.tv_month, "field 'mTvMonth'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'mTvTips'");
    target.mTvTips = finder.castView(view, R.id.tv_tips, "field 'mTvTips'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // DebouncingOnClickListener ignores taps arriving in quick succession, so a fast double tap on
    // submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClick switch on the clicked view's id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's view references; the submit listener itself stays
    // attached.
    target.mEtMonth = null;
    target.mTvMonth = null;
    target.mTvDate = null;
    target.mTvTips = null;
  }
}
