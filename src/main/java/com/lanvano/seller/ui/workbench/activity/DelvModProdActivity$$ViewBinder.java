/*
 * Binds the edit-goods screen's views into a DelvModProdActivity. bind looks up each required view
 * by id in source, casts it to the field's type and stores it on the target, and unbind clears
 * those same ten references. Two views, the additional-fee row and the save button, also get click
 * listeners that forward to the target's onClick, so the target picks the action by checking the
 * view id.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class DelvModProdActivity$$ViewBinder<T extends DelvModProdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is absent from source, ButterKnife fails, and its error
    // quotes the description string given here.
    view = finder.findRequiredView(source, R.id.iv_goods_image_1, "field 'mIvGoodsImage1'");
    target.mIvGoodsImage1 = finder.castView(view, R.id.iv_goods_image_1, "field 'mIvGoodsImage1'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    target.mTvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'mTvGoodsNum'");
    view = finder.findRequiredView(source, R.id.edt_mdg_price, "field 'mEdtMdgPrice'");
    target.mEdtMdgPrice = finder.castView(view, R.id.edt_mdg_price, "field 'mEdtMdgPrice'");
    view = finder.findRequiredView(source, R.id.edt_mdg_num, "field 'mEdtMdgNum'");
    target.mEdtMdgNum = finder.castView(view, R.id.edt_mdg_num, "field 'mEdtMdgNum'");
    view = finder.findRequiredView(source, R.id.ll_mdg_adfee, "field 'mLlMdgAdfee' and method 'onClick'");
    target.mLlMdgAdfee = finder.castView(view, R.id.ll_mdg_adfee, "field 'mLlMdgAdfee'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps do not run target.onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mdg_adfee, "field 'mTvMdgAdfee'");
    target.mTvMdgAdfee = finder.castView(view, R.id.tv_mdg_adfee, "field 'mTvMdgAdfee'");
    view = finder.findRequiredView(source, R.id.edt_mdg_adexp, "field 'mEdtMdgAdexp'");
    target.mEdtMdgAdexp = finder.castView(view, R.id.edt_mdg_adexp, "field 'mEdtMdgAdexp'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
    // The save button has no field, so it is looked up only to attach its listener and does not
    // appear in unbind.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are released; the listeners set in bind stay on the views.
    target.mIvGoodsImage1 = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsNum = null;
    target.mEdtMdgPrice = null;
    target.mEdtMdgNum = null;
    target.mLlMdgAdfee = null;
    target.mTvMdgAdfee = null;
    target.mEdtMdgAdexp = null;
    target.mIvAdd = null;
  }
}
