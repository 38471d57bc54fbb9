/*
 * Wires the editor activity's layout views into its fields and its confirm button to its click
 * handler, and clears those fields again on unbind. bind looks up each view in the source by id,
 * casts it to the field's type and assigns it, then attaches a debounced listener to the confirm
 * button that forwards to target.onClick. unbind nulls the same ten fields that bind filled.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import com.lanvano.seller.R;

// Generated code from Butter Knife. Do not modify!
public class NewDepartGoodsEditorActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.NewDepartGoodsEditorActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a description naming the field, so a view that is absent or of the wrong
   * type fails with a message that points at that field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    target.mIvGoodsPic = finder.castView(view, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.et_send_display_num, "field 'mEtSendDisplayNum'");
    target.mEtSendDisplayNum = finder.castView(view, R.id.et_send_display_num, "field 'mEtSendDisplayNum'");
    view = finder.findRequiredView(source, R.id.tv_send_display_num, "field 'mTvSendDisplayNum'");
    target.mTvSendDisplayNum = finder.castView(view, R.id.tv_send_display_num, "field 'mTvSendDisplayNum'");
    view = finder.findRequiredView(source, R.id.et_send_basic_num, "field 'mEtSendBasicNum'");
    target.mEtSendBasicNum = finder.castView(view, R.id.et_send_basic_num, "field 'mEtSendBasicNum'");
    view = finder.findRequiredView(source, R.id.tv_send_basic_num, "field 'mTvSendBasicNum'");
    target.mTvSendBasicNum = finder.castView(view, R.id.tv_send_basic_num, "field 'mTvSendBasicNum'");
    view = finder.findRequiredView(source, R.id.tv_send_money, "field 'mTvSendMoney'");
    target.mTvSendMoney = finder.castView(view, R.id.tv_send_money, "field 'mTvSendMoney'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'");
    target.mEtRemark = finder.castView(view, R.id.et_remark, "field 'mEtRemark'");
    view = finder.findRequiredView(source, R.id.et_goods_price, "field 'mEtGoodsPrice'");
    target.mEtGoodsPrice = finder.castView(view, R.id.et_goods_price, "field 'mEtGoodsPrice'");
    // The confirm button is looked up only to attach its listener and is never stored in a field,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    // The debouncing listener ignores clicks that follow too quickly after an accepted one, so a
    // fast double tap normally reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the ten bound fields are nulled; the listener set on the confirm button stays attached to
   * its view.
   */
  @Override public void unbind(T target) {
    target.mIvGoodsPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mEtSendDisplayNum = null;
    target.mTvSendDisplayNum = null;
    target.mEtSendBasicNum = null;
    target.mTvSendBasicNum = null;
    target.mTvSendMoney = null;
    target.mEtRemark = null;
    target.mEtGoodsPrice = null;
  }
}
