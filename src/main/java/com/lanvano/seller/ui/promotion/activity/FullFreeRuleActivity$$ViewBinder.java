/*
 * Connects a FullFreeRuleActivity to its inflated layout. bind looks up each required view by
 * resource id, casts it, and stores it on the target. The views are the confirm button, the price
 * and discount inputs, and the parts of the chosen-goods card: image, name, price and the goods
 * and no-info containers. Clicks on the confirm button, the add-info text and the delete icon all
 * go to target.onClick through debouncing listeners, which let only one click through from a quick
 * burst. unbind sets the eight stored fields to null and leaves the listeners on the views.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class FullFreeRuleActivity$$ViewBinder<T extends FullFreeRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The confirm button is the only view that is both stored in a field and given a click
    // listener, so one lookup is used for both jobs.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'");
    target.mEtPrice = finder.castView(view, R.id.et_price, "field 'mEtPrice'");
    view = finder.findRequiredView(source, R.id.et_discount, "field 'mEtDiscount'");
    target.mEtDiscount = finder.castView(view, R.id.et_discount, "field 'mEtDiscount'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'mLlGoods'");
    target.mLlGoods = finder.castView(view, R.id.ll_goods, "field 'mLlGoods'");
    view = finder.findRequiredView(source, R.id.ll_no_info, "field 'mLlNoInfo'");
    target.mLlNoInfo = finder.castView(view, R.id.ll_no_info, "field 'mLlNoInfo'");
    // The add-info text and the delete icon are looked up only to attach listeners. The activity
    // keeps no field for either one.
    view = finder.findRequiredView(source, R.id.tv_add_info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only views that were stored are cleared here. The views that only have listeners need no
   * reset.
   */
  @Override public void unbind(T target) {
    target.mBtnConfirm = null;
    target.mEtPrice = null;
    target.mEtDiscount = null;
    target.mIvImage = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mLlGoods = null;
    target.mLlNoInfo = null;
  }
}
