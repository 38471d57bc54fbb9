/*
 * Connects the views of a BillNewActivity layout to the activity's fields and click handler
 * through ButterKnife. bind looks up each view by resource id in the source, casts it to the
 * field's type and stores it on the target. For the five clickable ids it also installs a listener
 * that forwards to target.onClick. unbind clears the same fields, so bind must run before any
 * field is read and unbind only once the views are no longer used.
 */
package com.lanvano.seller.ui.shop.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

/**
 * Typed on BillNewActivity or a subclass so the anonymous listeners can call target.onClick and
 * write the package-visible fields directly.
 */
public class BillNewActivity$$ViewBinder<T extends com.lanvano.seller.ui.shop.activity.BillNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Performs 25 lookups: 24 store a field and one, the confirm button, only gets a listener. The
   * single local view is reused for each lookup, so every setOnClickListener attaches to the view
   * found just before it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted description when the id is absent
    // from source, so a layout missing any of these ids stops binding rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_member_id, "field 'mTvMemberId'");
    // castView checks the found view against the target type; a mismatch, such as tv_member_id not
    // being a TextView, raises an error carrying the same description.
    target.mTvMemberId = (TextView) finder.castView(view, R.id.tv_member_id, "field 'mTvMemberId'");
    view = finder.findRequiredView(source, R.id.ll_member, "field 'mLlMember' and method 'onClick'");
    target.mLlMember = (LinearLayout) finder.castView(view, R.id.ll_member, "field 'mLlMember'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click id goes to the single onClick, which switches on the view id, so a new
        // clickable view bound here also needs a matching case there.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_inv_type, "field 'mTvInvType' and method 'onClick'");
    target.mTvInvType = (TextView) finder.castView(view, R.id.tv_inv_type, "field 'mTvInvType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The invoice inputs are ClearEditText widgets; the activity reads them through SellerUiUtils
    // when validating and submitting.
    view = finder.findRequiredView(source, R.id.edt_inv_title, "field 'mEdtInvTitle'");
    target.mEdtInvTitle = (ClearEditText) finder.castView(view, R.id.edt_inv_title, "field 'mEdtInvTitle'");
    view = finder.findRequiredView(source, R.id.ll_common_inv, "field 'mLlCommonInv'");
    target.mLlCommonInv = (LinearLayout) finder.castView(view, R.id.ll_common_inv, "field 'mLlCommonInv'");
    view = finder.findRequiredView(source, R.id.edt_inv_company, "field 'mEdtInvCompany'");
    target.mEdtInvCompany = (ClearEditText) finder.castView(view, R.id.edt_inv_company, "field 'mEdtInvCompany'");
    view = finder.findRequiredView(source, R.id.edt_inv_code, "field 'mEdtInvCode'");
    target.mEdtInvCode = (ClearEditText) finder.castView(view, R.id.edt_inv_code, "field 'mEdtInvCode'");
    view = finder.findRequiredView(source, R.id.edt_inv_reg_addr, "field 'mEdtInvRegAddr'");
    target.mEdtInvRegAddr = (ClearEditText) finder.castView(view, R.id.edt_inv_reg_addr, "field 'mEdtInvRegAddr'");
    view = finder.findRequiredView(source, R.id.edt_inv_reg_phone, "field 'mEdtInvRegPhone'");
    target.mEdtInvRegPhone = (ClearEditText) finder.castView(view, R.id.edt_inv_reg_phone, "field 'mEdtInvRegPhone'");
    view = finder.findRequiredView(source, R.id.edt_inv_reg_bname, "field 'mEdtInvRegBname'");
    target.mEdtInvRegBname = (ClearEditText) finder.castView(view, R.id.edt_inv_reg_bname, "field 'mEdtInvRegBname'");
    view = finder.findRequiredView(source, R.id.edt_inv_reg_baccount, "field 'mEdtInvRegBaccount'");
    target.mEdtInvRegBaccount = (ClearEditText) finder.castView(view, R.id.edt_inv_reg_baccount, "field 'mEdtInvRegBaccount'");
    view = finder.findRequiredView(source, R.id.ll_vat_inv, "field 'mllVatInv'");
    target.mllVatInv = (LinearLayout) finder.castView(view, R.id.ll_vat_inv, "field 'mllVatInv'");
    view = finder.findRequiredView(source, R.id.edt_inv_content, "field 'mEdtInvContent'");
    target.mEdtInvContent = (ClearEditText) finder.castView(view, R.id.edt_inv_content, "field 'mEdtInvContent'");
    view = finder.findRequiredView(source, R.id.edt_inv_rec_name, "field 'mEdtInvRecName'");
    target.mEdtInvRecName = (ClearEditText) finder.castView(view, R.id.edt_inv_rec_name, "field 'mEdtInvRecName'");
    view = finder.findRequiredView(source, R.id.edt_inv_rec_mobphone, "field 'mEdtInvRecMobphone'");
    target.mEdtInvRecMobphone = (ClearEditText) finder.castView(view, R.id.edt_inv_rec_mobphone, "field 'mEdtInvRecMobphone'");
    view = finder.findRequiredView(source, R.id.edt_inv_rec_province, "field 'mEdtInvRecProvince'");
    target.mEdtInvRecProvince = (ClearEditText) finder.castView(view, R.id.edt_inv_rec_province, "field 'mEdtInvRecProvince'");
    view = finder.findRequiredView(source, R.id.edt_inv_goto_addr, "field 'mEdtInvGotoAddr'");
    target.mEdtInvGotoAddr = (ClearEditText) finder.castView(view, R.id.edt_inv_goto_addr, "field 'mEdtInvGotoAddr'");
    view = finder.findRequiredView(source, R.id.tv_kp_type, "field 'mTvKpType' and method 'onClick'");
    target.mTvKpType = (TextView) finder.castView(view, R.id.tv_kp_type, "field 'mTvKpType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_add_order, "field 'mLlAddOrder'");
    target.mLlAddOrder = (LinearLayout) finder.castView(view, R.id.ll_add_order, "field 'mLlAddOrder'");
    // ll_order gets its listener in every mode; the activity disables this view when editing
    // instead of leaving it unbound.
    view = finder.findRequiredView(source, R.id.ll_order, "field 'mLlOrder' and method 'onClick'");
    target.mLlOrder = (LinearLayout) finder.castView(view, R.id.ll_order, "field 'mLlOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_no_order, "field 'mLlNoOrder'");
    target.mLlNoOrder = (LinearLayout) finder.castView(view, R.id.ll_no_order, "field 'mLlNoOrder'");
    view = finder.findRequiredView(source, R.id.tv_add_money, "field 'mTvAddMoney'");
    target.mTvAddMoney = (TextView) finder.castView(view, R.id.tv_add_money, "field 'mTvAddMoney'");
    view = finder.findRequiredView(source, R.id.ll_add_money, "field 'mLlAddMoney'");
    target.mLlAddMoney = (LinearLayout) finder.castView(view, R.id.ll_add_money, "field 'mLlAddMoney'");
    // Holds the order rows fed by the activity's BillOrderAdapter2.
    view = finder.findRequiredView(source, R.id.my_list_view, "field 'mMyListView'");
    target.mMyListView = (MyListView) finder.castView(view, R.id.my_list_view, "field 'mMyListView'");
    // btn_confirm has no field on the target, so only its listener is installed and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the 24 view fields so the target no longer references the views; listeners set in bind
   * remain on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvMemberId = null;
    target.mLlMember = null;
    target.mTvInvType = null;
    target.mEdtInvTitle = null;
    target.mLlCommonInv = null;
    target.mEdtInvCompany = null;
    target.mEdtInvCode = null;
    target.mEdtInvRegAddr = null;
    target.mEdtInvRegPhone = null;
    target.mEdtInvRegBname = null;
    target.mEdtInvRegBaccount = null;
    target.mllVatInv = null;
    target.mEdtInvContent = null;
    target.mEdtInvRecName = null;
    target.mEdtInvRecMobphone = null;
    target.mEdtInvRecProvince = null;
    target.mEdtInvGotoAddr = null;
    target.mTvKpType = null;
    target.mLlAddOrder = null;
    target.mLlOrder = null;
    target.mLlNoOrder = null;
    target.mTvAddMoney = null;
    target.mLlAddMoney = null;
    target.mMyListView = null;
  }
}
