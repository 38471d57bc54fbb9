/*
 * Connects the recharge-detail screen's views to the activity's fields and sends clicks on five of
 * them to its single onClick handler; unbind clears those fields again. bind has to run after the
 * activity's layout exists, because every lookup goes through findRequiredView against the given
 * source, and unbind is its counterpart, dropping the view references bind assigned.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.MTextView;

/**
 * The bound on T lets subclasses of the activity reuse this binder, and being in the same package
 * is what allows it to assign the activity's package-private fields directly.
 */
public class ContractRechDtActivity$$ViewBinder<T extends ContractRechDtActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup: castView converts it to each field's declared
    // type, while click listeners are attached to the uncast view.
    View view;
    // findRequiredView throws, with this description in its message, when the id is missing from
    // the source, so a layout lacking any of these ids stops binding there instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_contracts_sn, "field 'mTvContractsSn'");
    target.mTvContractsSn = finder.castView(view, R.id.tv_contracts_sn, "field 'mTvContractsSn'");
    view = finder.findRequiredView(source, R.id.tv_contracts_name, "field 'mTvContractsName'");
    target.mTvContractsName = finder.castView(view, R.id.tv_contracts_name, "field 'mTvContractsName'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'");
    target.mTvAmount = finder.castView(view, R.id.tv_amount, "field 'mTvAmount'");
    view = finder.findRequiredView(source, R.id.tv_admin_name, "field 'mTvAdminName'");
    target.mTvAdminName = finder.castView(view, R.id.tv_admin_name, "field 'mTvAdminName'");
    view = finder.findRequiredView(source, R.id.tv_state_desc, "field 'mTvStateDesc'");
    target.mTvStateDesc = finder.castView(view, R.id.tv_state_desc, "field 'mTvStateDesc'");
    view = finder.findRequiredView(source, R.id.tv_add_time, "field 'mTvAddTime'");
    target.mTvAddTime = finder.castView(view, R.id.tv_add_time, "field 'mTvAddTime'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    // The description names both the field and onClick because this view carries both a field and
    // a click handler.
    view = finder.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'onClick'");
    target.mTvModify = finder.castView(view, R.id.tv_modify, "field 'mTvModify'");
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        // All five listeners forward to the same onClick, which tells the views apart by their id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = finder.castView(view, R.id.tv_submit, "field 'mTvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_del, "field 'mTvDel' and method 'onClick'");
    target.mTvDel = finder.castView(view, R.id.tv_del, "field 'mTvDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    // The button row and the remark row get no listener; the activity only switches their
    // visibility.
    view = finder.findRequiredView(source, R.id.ll_rech_btn, "field 'mLlRechBtn'");
    target.mLlRechBtn = finder.castView(view, R.id.ll_rech_btn, "field 'mLlRechBtn'");
    view = finder.findRequiredView(source, R.id.tv_account_name, "field 'mTvAccountName'");
    target.mTvAccountName = finder.castView(view, R.id.tv_account_name, "field 'mTvAccountName'");
    view = finder.findRequiredView(source, R.id.tv_look, "field 'mTvLook' and method 'onClick'");
    target.mTvLook = finder.castView(view, R.id.tv_look, "field 'mTvLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_handle, "field 'mTvHandle' and method 'onClick'");
    target.mTvHandle = finder.castView(view, R.id.tv_handle, "field 'mTvHandle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'mLlRemark'");
    target.mLlRemark = finder.castView(view, R.id.ll_remark, "field 'mLlRemark'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_type, "field 'mTvType'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind assigned, in the same order; the click listeners set on the
    // views are left in place.
    target.mTvContractsSn = null;
    target.mTvContractsName = null;
    target.mTvAmount = null;
    target.mTvAdminName = null;
    target.mTvStateDesc = null;
    target.mTvAddTime = null;
    target.mTvRemark = null;
    target.mTvModify = null;
    target.mTvSubmit = null;
    target.mTvDel = null;
    target.mLlRechBtn = null;
    target.mTvAccountName = null;
    target.mTvLook = null;
    target.mTvHandle = null;
    target.mLlRemark = null;
    target.mTvType = null;
  }
}
