/*
 * Wires the views of DepartSignEditorActivity's layout into its fields and its confirm button into
 * onClick, then clears those fields again. bind looks up each id in the source with
 * findRequiredView, which fails with an error naming the field or method from its description
 * string if the layout lacks that id. castView then turns the view into the field's declared type.
 * unbind must follow bind to release the view references; it does not touch the button's click
 * listener.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

/**
 * T is bounded by the activity so bind can write its package-private view fields directly; the
 * activity must declare every field named here with a type that castView can produce from the
 * found view.
 */
public class DepartSignEditorActivity$$ViewBinder<T extends DepartSignEditorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes the same id and description twice, once to find and once to cast, so a
    // missing view and a wrong view type both name the same field. Ids and field names must change
    // together with the activity's @Bind annotations.
    target.mIvGoodsPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'"), R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    target.mTvGoodsName = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'"), R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'"), R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvSendNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_num, "field 'mTvSendNum'"), R.id.tv_send_num, "field 'mTvSendNum'");
    target.mEtSignDisplayNum = finder.castView((View) finder.findRequiredView(source, R.id.et_sign_display_num, "field 'mEtSignDisplayNum'"), R.id.et_sign_display_num, "field 'mEtSignDisplayNum'");
    target.mTvSignDisplayNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_display_num, "field 'mTvSignDisplayNum'"), R.id.tv_sign_display_num, "field 'mTvSignDisplayNum'");
    target.mEtSignBasicNum = finder.castView((View) finder.findRequiredView(source, R.id.et_sign_basic_num, "field 'mEtSignBasicNum'"), R.id.et_sign_basic_num, "field 'mEtSignBasicNum'");
    target.mTvSignBasicNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_basic_num, "field 'mTvSignBasicNum'"), R.id.tv_sign_basic_num, "field 'mTvSignBasicNum'");
    target.mEtDisplayDeductNum = finder.castView((View) finder.findRequiredView(source, R.id.et_display_deduct_num, "field 'mEtDisplayDeductNum'"), R.id.et_display_deduct_num, "field 'mEtDisplayDeductNum'");
    target.mTvDisplayDeductNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_display_deduct_num, "field 'mTvDisplayDeductNum'"), R.id.tv_display_deduct_num, "field 'mTvDisplayDeductNum'");
    target.mEtBasicDeductNum = finder.castView((View) finder.findRequiredView(source, R.id.et_basic_deduct_num, "field 'mEtBasicDeductNum'"), R.id.et_basic_deduct_num, "field 'mEtBasicDeductNum'");
    target.mTvBasicDeductNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_basic_deduct_num, "field 'mTvBasicDeductNum'"), R.id.tv_basic_deduct_num, "field 'mTvBasicDeductNum'");
    target.mTvSendMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_send_money, "field 'mTvSendMoney'"), R.id.tv_send_money, "field 'mTvSendMoney'");
    target.mTvSignMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_sign_money, "field 'mTvSignMoney'"), R.id.tv_sign_money, "field 'mTvSignMoney'");
    target.mEtRemark = finder.castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'mEtRemark'"), R.id.et_remark, "field 'mEtRemark'");
    target.mTvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'"), R.id.tv_price, "field 'mTvPrice'");
    target.mEtPrice = finder.castView((View) finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'"), R.id.et_price, "field 'mEtPrice'");
    target.mTvPriceYuan = finder.castView((View) finder.findRequiredView(source, R.id.tv_price_yuan, "field 'mTvPriceYuan'"), R.id.tv_price_yuan, "field 'mTvPriceYuan'");
    View view;
    // The button is looked up as required but kept in no field; it is only needed long enough to
    // attach the listener.
    view = (View) finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view passed on is the button itself, which onClick switches on by id.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bind set, in the same order, so the activity keeps no view references
    // after unbinding; reading one of these fields afterwards gives null.
    target.mIvGoodsPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvSendNum = null;
    target.mEtSignDisplayNum = null;
    target.mTvSignDisplayNum = null;
    target.mEtSignBasicNum = null;
    target.mTvSignBasicNum = null;
    target.mEtDisplayDeductNum = null;
    target.mTvDisplayDeductNum = null;
    target.mEtBasicDeductNum = null;
    target.mTvBasicDeductNum = null;
    target.mTvSendMoney = null;
    target.mTvSignMoney = null;
    target.mEtRemark = null;
    target.mTvPrice = null;
    target.mEtPrice = null;
    target.mTvPriceYuan = null;
  }
}
