/*
 * Binds the sixteen views of RefundBefDtOrdActivity. Each id is looked up as a required view, cast
 * to the field's declared type and stored on the target. unbind() sets every one of those fields
 * back to null.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class RefundBefDtOrdActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.RefundBefDtOrdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_pay_sn, "field 'mTvPaySn'");
    target.mTvPaySn = finder.castView(view, R.id.tv_pay_sn, "field 'mTvPaySn'");
    view = finder.findRequiredView(source, R.id.tv_payment_name, "field 'mTvPaymentName'");
    target.mTvPaymentName = finder.castView(view, R.id.tv_payment_name, "field 'mTvPaymentName'");
    view = finder.findRequiredView(source, R.id.tv_add_time, "field 'mTvAddTime'");
    target.mTvAddTime = finder.castView(view, R.id.tv_add_time, "field 'mTvAddTime'");
    view = finder.findRequiredView(source, R.id.tv_payment_time, "field 'mTvPaymentTime'");
    target.mTvPaymentTime = finder.castView(view, R.id.tv_payment_time, "field 'mTvPaymentTime'");
    view = finder.findRequiredView(source, R.id.tv_finnshed_time, "field 'mTvFinnshedTime'");
    target.mTvFinnshedTime = finder.castView(view, R.id.tv_finnshed_time, "field 'mTvFinnshedTime'");
    // The title bar is bound under bar_normal and typed as NormalTitleBar, so the layout must
    // declare that id with that widget class or castView fails.
    view = finder.findRequiredView(source, R.id.bar_normal, "field 'mBarNormal'");
    target.mBarNormal = finder.castView(view, R.id.bar_normal, "field 'mBarNormal'");
    view = finder.findRequiredView(source, R.id.ll_add_time, "field 'mLlAddTime'");
    target.mLlAddTime = finder.castView(view, R.id.ll_add_time, "field 'mLlAddTime'");
    // The v_* views are assigned without castView because their fields are declared as plain View,
    // so any widget class under these ids is accepted.
    view = finder.findRequiredView(source, R.id.v_add_time, "field 'mVAddTime'");
    target.mVAddTime = view;
    view = finder.findRequiredView(source, R.id.ll_payment_time, "field 'mLlPaymentTime'");
    target.mLlPaymentTime = finder.castView(view, R.id.ll_payment_time, "field 'mLlPaymentTime'");
    view = finder.findRequiredView(source, R.id.v_payment_time, "field 'mVPaymentTime'");
    target.mVPaymentTime = view;
    // The payment, shipping and finished times each have a container (ll_*), a value text (tv_*)
    // and a divider (v_*). All of these ids must exist in the layout even when the activity later
    // hides a row.
    view = finder.findRequiredView(source, R.id.tv_shipping_time, "field 'mTvShippingTime'");
    target.mTvShippingTime = finder.castView(view, R.id.tv_shipping_time, "field 'mTvShippingTime'");
    view = finder.findRequiredView(source, R.id.ll_shipping_time, "field 'mLlShippingTime'");
    target.mLlShippingTime = finder.castView(view, R.id.ll_shipping_time, "field 'mLlShippingTime'");
    view = finder.findRequiredView(source, R.id.v_shipping_time, "field 'mVShippingTime'");
    target.mVShippingTime = view;
    view = finder.findRequiredView(source, R.id.ll_finnshed_time, "field 'mLlFinnshedTime'");
    target.mLlFinnshedTime = finder.castView(view, R.id.ll_finnshed_time, "field 'mLlFinnshedTime'");
    view = finder.findRequiredView(source, R.id.ll_pay_sn, "field 'mLlPaySn'");
    target.mLlPaySn = finder.castView(view, R.id.ll_pay_sn, "field 'mLlPaySn'");
    view = finder.findRequiredView(source, R.id.v_finnshed_time, "field 'mVFinnshedTime'");
    target.mVFinnshedTime = view;
  }

  @Override
  public void unbind(T target) {
    target.mTvPaySn = null;
    target.mTvPaymentName = null;
    target.mTvAddTime = null;
    target.mTvPaymentTime = null;
    target.mTvFinnshedTime = null;
    target.mBarNormal = null;
    target.mLlAddTime = null;
    target.mVAddTime = null;
    target.mLlPaymentTime = null;
    target.mVPaymentTime = null;
    target.mTvShippingTime = null;
    target.mLlShippingTime = null;
    target.mVShippingTime = null;
    target.mLlFinnshedTime = null;
    target.mLlPaySn = null;
    target.mVFinnshedTime = null;
  }
}
