/*
 * Connects SelectGoodsEditorActivity to its layout: bind finds ten views by id and stores them in
 * the activity's fields. It also routes clicks on the preferential label and the confirm button to
 * the activity's onClick, which picks the action by view id. The preferential label is both a
 * field and a click target, so it is looked up once, and that same view is cast into the field and
 * given the listener. unbind nulls all ten fields; the click listeners are left on the views.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class SelectGoodsEditorActivity$$ViewBinder<T extends SelectGoodsEditorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing view, or one of the wrong type, fails here at bind time, with the quoted field
    // name in the message.
    target.mIvGoodsPic = finder.castView(finder.<View>findRequiredView(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'"), R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    target.mTvGoodsName = finder.castView(finder.<View>findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'"), R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsPrice = finder.castView(finder.<View>findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'"), R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsStorage = finder.castView(finder.<View>findRequiredView(source, R.id.tv_goods_storage, "field 'mTvGoodsStorage'"), R.id.tv_goods_storage, "field 'mTvGoodsStorage'");
    View view;
    // The description names both uses, so a failed lookup says which field and which method needed
    // the view.
    view = finder.findRequiredView(source, R.id.tv_preferential, "field 'mTvPreferential' and method 'onClick'");
    target.mTvPreferential = finder.castView(view, R.id.tv_preferential, "field 'mTvPreferential'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtContractPrice = finder.castView(finder.<View>findRequiredView(source, R.id.et_contract_price, "field 'mEtContractPrice'"), R.id.et_contract_price, "field 'mEtContractPrice'");
    target.mEtContractDiscount = finder.castView(finder.<View>findRequiredView(source, R.id.et_contract_discount, "field 'mEtContractDiscount'"), R.id.et_contract_discount, "field 'mEtContractDiscount'");
    target.mEtAmount = finder.castView(finder.<View>findRequiredView(source, R.id.et_amount, "field 'mEtAmount'"), R.id.et_amount, "field 'mEtAmount'");
    target.mTvTotal = finder.castView(finder.<View>findRequiredView(source, R.id.tv_total, "field 'mTvTotal'"), R.id.tv_total, "field 'mTvTotal'");
    target.mLlDiscount = finder.castView(finder.<View>findRequiredView(source, R.id.ll_discount, "field 'mLlDiscount'"), R.id.ll_discount, "field 'mLlDiscount'");
    // The confirm button has no field; it is looked up only to receive the click listener.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvGoodsPic = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsStorage = null;
    target.mTvPreferential = null;
    target.mEtContractPrice = null;
    target.mEtContractDiscount = null;
    target.mEtAmount = null;
    target.mTvTotal = null;
    target.mLlDiscount = null;
  }
}
