/*
 * Wires the repayment form's layout to the activity. bind finds each view by its resource id and
 * stores it, cast to the declared type, in the matching activity field. It also gives eight of
 * those views a click listener that forwards to the activity's single onClick, and unbind clears
 * the same fields again. bind has to run after the layout is inflated and before the activity
 * reads any of these fields; afterwards unbind drops the view references.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class ContrAddRepActivity$$ViewBinder<T extends ContrAddRepActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws an exception naming the field when the id is missing from the
   * layout, so a removed or renamed id fails at bind time instead of leaving a null field. The
   * quoted text is used only in that error message. castView then casts the view to the field's
   * declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvMemberName = finder.castView((View) finder.findRequiredView(source, R.id.tv_member_name, "field 'mTvMemberName'"), R.id.tv_member_name, "field 'mTvMemberName'");
    target.mTvContractsName = finder.castView((View) finder.findRequiredView(source, R.id.tv_contracts_name, "field 'mTvContractsName'"), R.id.tv_contracts_name, "field 'mTvContractsName'");
    // view is reused for every view that needs both a field and a listener, so one lookup serves
    // both the assignment and setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_writeoff_time, "field 'mTvWriteoffTime' and method 'onClick'");
    target.mTvWriteoffTime = finder.castView(view, R.id.tv_writeoff_time, "field 'mTvWriteoffTime'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // dispatched, so a quick double tap reaches onClick once. Every listener here calls the same
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get a field but no listener; the activity reads their text only when submitting.
    target.mTvAmountAvailable = finder.castView((View) finder.findRequiredView(source, R.id.tv_amount_available, "field 'mTvAmountAvailable'"), R.id.tv_amount_available, "field 'mTvAmountAvailable'");
    target.mEdtAmount = finder.castView((View) finder.findRequiredView(source, R.id.edt_amount, "field 'mEdtAmount'"), R.id.edt_amount, "field 'mEdtAmount'");
    target.mEdtPassword = finder.castView((View) finder.findRequiredView(source, R.id.edt_password, "field 'mEdtPassword'"), R.id.edt_password, "field 'mEdtPassword'");
    target.mEdtDrawer = finder.castView((View) finder.findRequiredView(source, R.id.edt_drawer, "field 'mEdtDrawer'"), R.id.edt_drawer, "field 'mEdtDrawer'");
    target.mEdtIssuingBank = finder.castView((View) finder.findRequiredView(source, R.id.edt_issuing_bank, "field 'mEdtIssuingBank'"), R.id.edt_issuing_bank, "field 'mEdtIssuingBank'");
    target.mEdtDraftNo = finder.castView((View) finder.findRequiredView(source, R.id.edt_draft_no, "field 'mEdtDraftNo'"), R.id.edt_draft_no, "field 'mEdtDraftNo'");
    view = finder.findRequiredView(source, R.id.tv_issuing_time, "field 'mTvIssuingTime' and method 'onClick'");
    target.mTvIssuingTime = finder.castView(view, R.id.tv_issuing_time, "field 'mTvIssuingTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_acceptance_time, "field 'mTvAcceptanceTime' and method 'onClick'");
    target.mTvAcceptanceTime = finder.castView(view, R.id.tv_acceptance_time, "field 'mTvAcceptanceTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEdtEndorsee = finder.castView((View) finder.findRequiredView(source, R.id.edt_endorsee, "field 'mEdtEndorsee'"), R.id.edt_endorsee, "field 'mEdtEndorsee'");
    view = finder.findRequiredView(source, R.id.tv_endorsement_time, "field 'mTvEndorsementTime' and method 'onClick'");
    target.mTvEndorsementTime = finder.castView(view, R.id.tv_endorsement_time, "field 'mTvEndorsementTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The repayment-type row, voucher image, pay button and delete-voucher icon use the same
    // forwarding as the date rows. Each id here has to match a case in the activity's onClick, or
    // the tap does nothing.
    view = finder.findRequiredView(source, R.id.tv_recharge_type, "field 'mTvRechargeType' and method 'onClick'");
    target.mTvRechargeType = finder.castView(view, R.id.tv_recharge_type, "field 'mTvRechargeType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_recharge_pic, "field 'mIvRechargePic' and method 'onClick'");
    target.mIvRechargePic = finder.castView(view, R.id.iv_recharge_pic, "field 'mIvRechargePic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btnPay, "field 'mBtnPay' and method 'onClick'");
    target.mBtnPay = finder.castView(view, R.id.btnPay, "field 'mBtnPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_del_recharge, "field 'mIvDelRecharge' and method 'onClick'");
    target.mIvDelRecharge = finder.castView(view, R.id.iv_del_recharge, "field 'mIvDelRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The LinearLayout rows wrap the bill fields and the voucher area. The activity only switches
    // their visibility, so none of them gets a listener.
    target.mLlWriteoffTime = finder.castView((View) finder.findRequiredView(source, R.id.ll_writeoff_time, "field 'mLlWriteoffTime'"), R.id.ll_writeoff_time, "field 'mLlWriteoffTime'");
    target.mLlDrawer = finder.castView((View) finder.findRequiredView(source, R.id.ll_drawer, "field 'mLlDrawer'"), R.id.ll_drawer, "field 'mLlDrawer'");
    target.mLlIssuingBank = finder.castView((View) finder.findRequiredView(source, R.id.ll_issuing_bank, "field 'mLlIssuingBank'"), R.id.ll_issuing_bank, "field 'mLlIssuingBank'");
    target.mLlDraftNo = finder.castView((View) finder.findRequiredView(source, R.id.ll_draft_no, "field 'mLlDraftNo'"), R.id.ll_draft_no, "field 'mLlDraftNo'");
    target.mLlIssuingTime = finder.castView((View) finder.findRequiredView(source, R.id.ll_issuing_time, "field 'mLlIssuingTime'"), R.id.ll_issuing_time, "field 'mLlIssuingTime'");
    target.mLlAcceptanceTime = finder.castView((View) finder.findRequiredView(source, R.id.ll_acceptance_time, "field 'mLlAcceptanceTime'"), R.id.ll_acceptance_time, "field 'mLlAcceptanceTime'");
    target.mLlEndorsee = finder.castView((View) finder.findRequiredView(source, R.id.ll_endorsee, "field 'mLlEndorsee'"), R.id.ll_endorsee, "field 'mLlEndorsee'");
    target.mLlEndorsementTime = finder.castView((View) finder.findRequiredView(source, R.id.ll_endorsement_time, "field 'mLlEndorsementTime'"), R.id.ll_endorsement_time, "field 'mLlEndorsementTime'");
    target.mLlRechargePic = finder.castView((View) finder.findRequiredView(source, R.id.ll_recharge_pic, "field 'mLlRechargePic'"), R.id.ll_recharge_pic, "field 'mLlRechargePic'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order, so the activity stops holding
   * the views; any later read of these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.mTvMemberName = null;
    target.mTvContractsName = null;
    target.mTvWriteoffTime = null;
    target.mTvAmountAvailable = null;
    target.mEdtAmount = null;
    target.mEdtPassword = null;
    target.mEdtDrawer = null;
    target.mEdtIssuingBank = null;
    target.mEdtDraftNo = null;
    target.mTvIssuingTime = null;
    target.mTvAcceptanceTime = null;
    target.mEdtEndorsee = null;
    target.mTvEndorsementTime = null;
    target.mTvRechargeType = null;
    target.mIvRechargePic = null;
    target.mBtnPay = null;
    target.mIvDelRecharge = null;
    target.mLlWriteoffTime = null;
    target.mLlDrawer = null;
    target.mLlIssuingBank = null;
    target.mLlDraftNo = null;
    target.mLlIssuingTime = null;
    target.mLlAcceptanceTime = null;
    target.mLlEndorsee = null;
    target.mLlEndorsementTime = null;
    target.mLlRechargePic = null;
  }
}
