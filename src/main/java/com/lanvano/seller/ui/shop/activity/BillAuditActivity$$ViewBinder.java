/*
 * Binds the bill audit screen's annotated view fields to views looked up by id in the inflated
 * layout, and routes clicks on the confirm button to the activity's onClick. bind must run after
 * the layout is inflated. unbind later clears the same field references, except the click
 * listener, which stays on the button.
 */
package com.lanvano.seller.ui.shop.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;
import com.lanvano.seller.widget.MTextView;
import com.lanvano.seller.widget.MyListView;

/**
 * Typed on T so that any BillAuditActivity subclass can be bound; because this class assigns the
 * target's fields directly, those fields must be visible to this package and cannot be private.
 */
public class BillAuditActivity$$ViewBinder<T extends BillAuditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup: each pair of lines first finds the view by id,
    // then casts it to the type of the target field.
    View view;
    // findRequiredView fails binding when the id is not in the layout, and the quoted text names
    // the field in the error message.
    view = finder.findRequiredView(source, R.id.tv_inv_type, "field 'mTvInvType'");
    target.mTvInvType = finder.castView(view, R.id.tv_inv_type, "field 'mTvInvType'");
    view = finder.findRequiredView(source, R.id.tv_inv_content, "field 'mTvInvContent'");
    target.mTvInvContent = finder.castView(view, R.id.tv_inv_content, "field 'mTvInvContent'");
    view = finder.findRequiredView(source, R.id.tv_inv_rec_name, "field 'mTvInvRecName'");
    target.mTvInvRecName = finder.castView(view, R.id.tv_inv_rec_name, "field 'mTvInvRecName'");
    view = finder.findRequiredView(source, R.id.tv_inv_rec_mobphone, "field 'mTvInvRecMobphone'");
    target.mTvInvRecMobphone = finder.castView(view, R.id.tv_inv_rec_mobphone, "field 'mTvInvRecMobphone'");
    view = finder.findRequiredView(source, R.id.tv_inv_rec_province, "field 'mTvInvRecProvince'");
    target.mTvInvRecProvince = finder.castView(view, R.id.tv_inv_rec_province, "field 'mTvInvRecProvince'");
    view = finder.findRequiredView(source, R.id.tv_inv_goto_addr, "field 'mTvInvGotoAddr'");
    target.mTvInvGotoAddr = finder.castView(view, R.id.tv_inv_goto_addr, "field 'mTvInvGotoAddr'");
    view = finder.findRequiredView(source, R.id.tv_kp_type, "field 'mTvKpType'");
    target.mTvKpType = finder.castView(view, R.id.tv_kp_type, "field 'mTvKpType'");
    // castView checks the found view against the field's declared type, so a layout that puts
    // another widget type under this id fails here rather than later.
    view = finder.findRequiredView(source, R.id.mlv_order, "field 'mMlvOrder'");
    target.mMlvOrder = finder.castView(view, R.id.mlv_order, "field 'mMlvOrder'");
    view = finder.findRequiredView(source, R.id.bar_normal, "field 'mBarNormal'");
    target.mBarNormal = finder.castView(view, R.id.bar_normal, "field 'mBarNormal'");
    view = finder.findRequiredView(source, R.id.tv_inv_title, "field 'mTvInvTitle'");
    target.mTvInvTitle = finder.castView(view, R.id.tv_inv_title, "field 'mTvInvTitle'");
    view = finder.findRequiredView(source, R.id.ll_common_inv, "field 'mLlCommonInv'");
    target.mLlCommonInv = finder.castView(view, R.id.ll_common_inv, "field 'mLlCommonInv'");
    view = finder.findRequiredView(source, R.id.tv_inv_company, "field 'mTvInvCompany'");
    target.mTvInvCompany = finder.castView(view, R.id.tv_inv_company, "field 'mTvInvCompany'");
    view = finder.findRequiredView(source, R.id.tv_inv_code, "field 'mTvInvCode'");
    target.mTvInvCode = finder.castView(view, R.id.tv_inv_code, "field 'mTvInvCode'");
    view = finder.findRequiredView(source, R.id.tv_inv_reg_addr, "field 'mTvInvRegAddr'");
    target.mTvInvRegAddr = finder.castView(view, R.id.tv_inv_reg_addr, "field 'mTvInvRegAddr'");
    view = finder.findRequiredView(source, R.id.tv_inv_reg_phone, "field 'mTvInvRegPhone'");
    target.mTvInvRegPhone = finder.castView(view, R.id.tv_inv_reg_phone, "field 'mTvInvRegPhone'");
    view = finder.findRequiredView(source, R.id.tv_inv_reg_bname, "field 'mTvInvRegBname'");
    target.mTvInvRegBname = finder.castView(view, R.id.tv_inv_reg_bname, "field 'mTvInvRegBname'");
    view = finder.findRequiredView(source, R.id.tv_inv_reg_baccount, "field 'mTvInvRegBaccount'");
    target.mTvInvRegBaccount = finder.castView(view, R.id.tv_inv_reg_baccount, "field 'mTvInvRegBaccount'");
    view = finder.findRequiredView(source, R.id.ll_vat_inv, "field 'mLlVatInv'");
    target.mLlVatInv = finder.castView(view, R.id.ll_vat_inv, "field 'mLlVatInv'");
    // The description names both the field and the method because this one view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // dispatched, so a quick double tap produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so the activity's onClick can switch on its id.
        target.onClick(v);
      }
    });
  }

  /**
   * Drops every view reference that bind assigned, so the activity no longer holds the views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mTvInvType = null;
    target.mTvInvContent = null;
    target.mTvInvRecName = null;
    target.mTvInvRecMobphone = null;
    target.mTvInvRecProvince = null;
    target.mTvInvGotoAddr = null;
    target.mTvKpType = null;
    target.mMlvOrder = null;
    target.mBarNormal = null;
    target.mTvInvTitle = null;
    target.mLlCommonInv = null;
    target.mTvInvCompany = null;
    target.mTvInvCode = null;
    target.mTvInvRegAddr = null;
    target.mTvInvRegPhone = null;
    target.mTvInvRegBname = null;
    target.mTvInvRegBaccount = null;
    target.mLlVatInv = null;
    target.mBtnConfirm = null;
  }
}
