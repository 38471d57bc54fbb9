/*
 * Connects CmplDtOrderActivity's sixteen views by id, and unbind nulls those same sixteen fields.
 * bind finds each required view and casts it to the field's declared type. The quoted descriptions
 * only feed the error raised when an id is missing from the layout or the view has the wrong
 * class. Fields are assigned directly on the target, so they cannot be private in the activity.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;

public class CmplDtOrderActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.CmplDtOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find/cast pair must name the same id or the
    // cast checks the wrong view.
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
    // The title bar is bound like any other view; the cast fails if the layout's bar_normal is not
    // a NormalTitleBar.
    view = finder.findRequiredView(source, R.id.bar_normal, "field 'mBarNormal'");
    target.mBarNormal = finder.castView(view, R.id.bar_normal, "field 'mBarNormal'");
    view = finder.findRequiredView(source, R.id.ll_pay_sn, "field 'mLlPaySn'");
    target.mLlPaySn = finder.castView(view, R.id.ll_pay_sn, "field 'mLlPaySn'");
    view = finder.findRequiredView(source, R.id.ll_add_time, "field 'mLlAddTime'");
    target.mLlAddTime = finder.castView(view, R.id.ll_add_time, "field 'mLlAddTime'");
    // The v_* ids are bound as plain View, so no cast is needed and the found view is assigned as
    // is; the activity hides each one together with its matching ll_* row.
    view = finder.findRequiredView(source, R.id.v_add_time, "field 'mVAddTime'");
    target.mVAddTime = view;
    view = finder.findRequiredView(source, R.id.ll_payment_time, "field 'mLlPaymentTime'");
    target.mLlPaymentTime = finder.castView(view, R.id.ll_payment_time, "field 'mLlPaymentTime'");
    view = finder.findRequiredView(source, R.id.v_payment_time, "field 'mVPaymentTime'");
    target.mVPaymentTime = view;
    // Shipping-time views are listed after the pay and payment views, but lookup order has no
    // effect because each id is resolved independently.
    view = finder.findRequiredView(source, R.id.tv_shipping_time, "field 'mTvShippingTime'");
    target.mTvShippingTime = finder.castView(view, R.id.tv_shipping_time, "field 'mTvShippingTime'");
    view = finder.findRequiredView(source, R.id.ll_shipping_time, "field 'mLlShippingTime'");
    target.mLlShippingTime = finder.castView(view, R.id.ll_shipping_time, "field 'mLlShippingTime'");
    view = finder.findRequiredView(source, R.id.v_shipping_time, "field 'mVShippingTime'");
    target.mVShippingTime = view;
    view = finder.findRequiredView(source, R.id.ll_finnshed_time, "field 'mLlFinnshedTime'");
    target.mLlFinnshedTime = finder.castView(view, R.id.ll_finnshed_time, "field 'mLlFinnshedTime'");
    view = finder.findRequiredView(source, R.id.v_finnshed_time, "field 'mVFinnshedTime'");
    target.mVFinnshedTime = view;
  }

  /**
   * Clears every field set in bind so the activity stops referencing its view tree after
   * unbinding; the order of these assignments does not matter.
   */
  @Override
  public void unbind(T target) {
    target.mTvPaySn = null;
    target.mTvPaymentName = null;
    target.mTvAddTime = null;
    target.mTvPaymentTime = null;
    target.mTvFinnshedTime = null;
    target.mBarNormal = null;
    target.mLlPaySn = null;
    target.mLlAddTime = null;
    target.mVAddTime = null;
    target.mLlPaymentTime = null;
    target.mVPaymentTime = null;
    target.mTvShippingTime = null;
    target.mLlShippingTime = null;
    target.mVShippingTime = null;
    target.mLlFinnshedTime = null;
    target.mVFinnshedTime = null;
  }
}
