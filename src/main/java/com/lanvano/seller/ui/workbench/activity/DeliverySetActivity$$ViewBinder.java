/*
 * Connects the views of a DeliverySetActivity layout to the activity's fields, and routes the
 * clickable ones to its single onClick method. bind looks up each view by resource id through the
 * ButterKnife Finder, casts it to the field's type and assigns it to the target. Views that need a
 * click handler get a DebouncingOnClickListener that forwards to target.onClick, which tells the
 * source apart by view id. unbind sets the same fields back to null, so bind must run before the
 * activity reads any bound field.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.MyListView;

/**
 * The type parameter T lets one binder serve DeliverySetActivity or any subclass, because every
 * assignment goes through fields declared on DeliverySetActivity.
 */
public class DeliverySetActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.DeliverySetActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception when an id is missing from source. The quoted
   * description ("field 'mTvReciver'") is the text ButterKnife puts in that error, so a layout
   * change that drops an id stops binding at the first missing view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mMyListView = finder.castView((View) finder.findRequiredView(source, R.id.my_list_view, "field 'mMyListView'"), R.id.my_list_view, "field 'mMyListView'");
    target.mEdtNote = finder.castView((View) finder.findRequiredView(source, R.id.edt_note, "field 'mEdtNote'"), R.id.edt_note, "field 'mEdtNote'");
    target.mTvReciver = finder.castView((View) finder.findRequiredView(source, R.id.tv_reciver, "field 'mTvReciver'"), R.id.tv_reciver, "field 'mTvReciver'");
    target.mTvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    // This local is reused for each view that needs both a field and a listener, so the view is
    // looked up once and then both cast into the field and given a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_contact, "field 'mTvContact' and method 'onClick'");
    target.mTvContact = finder.castView(view, R.id.tv_contact, "field 'mTvContact'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so one quick double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same target.onClick, so adding a clickable id to this
        // binder also needs a matching case in that method's switch.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_no_contact, "field 'mTvNoContact' and method 'onClick'");
    target.mTvNoContact = finder.castView(view, R.id.tv_no_contact, "field 'mTvNoContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDeliveryTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_delivery_time, "field 'mTvDeliveryTime'"), R.id.tv_delivery_time, "field 'mTvDeliveryTime'");
    target.mLlHasLogistics = finder.castView((View) finder.findRequiredView(source, R.id.ll_has_logistics, "field 'mLlHasLogistics'"), R.id.ll_has_logistics, "field 'mLlHasLogistics'");
    target.mTvEName = finder.castView((View) finder.findRequiredView(source, R.id.tv_e_name, "field 'mTvEName'"), R.id.tv_e_name, "field 'mTvEName'");
    target.mEdtShippingCode = finder.castView((View) finder.findRequiredView(source, R.id.edt_shipping_code, "field 'mEdtShippingCode'"), R.id.edt_shipping_code, "field 'mEdtShippingCode'");
    target.mTvMemo = finder.castView((View) finder.findRequiredView(source, R.id.tv_memo, "field 'mTvMemo'"), R.id.tv_memo, "field 'mTvMemo'");
    target.mLlRemind = finder.castView((View) finder.findRequiredView(source, R.id.ll_remind, "field 'mLlRemind'"), R.id.ll_remind, "field 'mLlRemind'");
    view = (View) finder.findRequiredView(source, R.id.ll_delivery_time, "field 'mLlDeliveryTime' and method 'onClick'");
    target.mLlDeliveryTime = finder.castView(view, R.id.ll_delivery_time, "field 'mLlDeliveryTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTimeRemind = finder.castView((View) finder.findRequiredView(source, R.id.ll_time_remind, "field 'mLlTimeRemind'"), R.id.ll_time_remind, "field 'mLlTimeRemind'");
    target.mTvShippingFee = finder.castView((View) finder.findRequiredView(source, R.id.tv_shipping_fee, "field 'mTvShippingFee'"), R.id.tv_shipping_fee, "field 'mTvShippingFee'");
    view = (View) finder.findRequiredView(source, R.id.ll_consignor, "field 'mLlConsignor' and method 'onClick'");
    target.mLlConsignor = finder.castView(view, R.id.ll_consignor, "field 'mLlConsignor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlLogistics = finder.castView((View) finder.findRequiredView(source, R.id.ll_logistics, "field 'mLlLogistics'"), R.id.ll_logistics, "field 'mLlLogistics'");
    target.mIvArrow = finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow'"), R.id.iv_arrow, "field 'mIvArrow'");
    view = (View) finder.findRequiredView(source, R.id.ll_down, "field 'mLlDown' and method 'onClick'");
    target.mLlDown = finder.castView(view, R.id.ll_down, "field 'mLlDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_consignee, "field 'mLlConsignee' and method 'onClick'");
    target.mLlConsignee = finder.castView(view, R.id.ll_consignee, "field 'mLlConsignee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onClick'");
    target.mIvMsg = finder.castView(view, R.id.iv_msg, "field 'mIvMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mVLine is declared as a plain View, so the looked-up view is assigned directly with no
    // castView type check.
    target.mVLine = (View) finder.findRequiredView(source, R.id.v_line, "field 'mVLine'");
    target.mLlStepOne = finder.castView((View) finder.findRequiredView(source, R.id.ll_step_one, "field 'mLlStepOne'"), R.id.ll_step_one, "field 'mLlStepOne'");
    target.mLlStepTwo = finder.castView((View) finder.findRequiredView(source, R.id.ll_step_two, "field 'mLlStepTwo'"), R.id.ll_step_two, "field 'mLlStepTwo'");
    target.mLlStepThree = finder.castView((View) finder.findRequiredView(source, R.id.ll_step_three, "field 'mLlStepThree'"), R.id.ll_step_three, "field 'mLlStepThree'");
    ((View) finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      // btn_confirm has no field on the activity. Only its click is forwarded, and onClick
      // recognises it by R.id.btn_confirm.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ((View) finder.findRequiredView(source, R.id.ll_e_name, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
      // ll_e_name is handled the same way: it has no field and only forwards its click, so it
      // reaches onClick's logistics-company case.
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears exactly the fields that bind assigned, so the activity does not hold on to its
   * views. The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mMyListView = null;
    target.mEdtNote = null;
    target.mTvReciver = null;
    target.mTvAddress = null;
    target.mTvContact = null;
    target.mTvNoContact = null;
    target.mTvDeliveryTime = null;
    target.mLlHasLogistics = null;
    target.mTvEName = null;
    target.mEdtShippingCode = null;
    target.mTvMemo = null;
    target.mLlRemind = null;
    target.mLlDeliveryTime = null;
    target.mLlTimeRemind = null;
    target.mTvShippingFee = null;
    target.mLlConsignor = null;
    target.mLlLogistics = null;
    target.mIvArrow = null;
    target.mLlDown = null;
    target.mLlConsignee = null;
    target.mIvMsg = null;
    target.mVLine = null;
    target.mLlStepOne = null;
    target.mLlStepTwo = null;
    target.mLlStepThree = null;
  }
}
