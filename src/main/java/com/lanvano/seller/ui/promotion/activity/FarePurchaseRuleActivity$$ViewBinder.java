/*
 * Connects the rule-editing screen's views to its fields and click handling. bind finds five
 * required views and stores them in the target. The confirm button is both stored and given a
 * debouncing listener, while the add-goods text only gets a listener; both listeners forward to
 * target.onClick. unbind clears the five fields.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class FarePurchaseRuleActivity$$ViewBinder<T extends FarePurchaseRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the listener, which is why the description names both.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'");
    target.mEtPrice = finder.castView(view, R.id.et_price, "field 'mEtPrice'");
    view = finder.findRequiredView(source, R.id.et_num, "field 'mEtNum'");
    target.mEtNum = finder.castView(view, R.id.et_num, "field 'mEtNum'");
    view = finder.findRequiredView(source, R.id.ll_no_info, "field 'mLlNoInfo'");
    target.mLlNoInfo = finder.castView(view, R.id.ll_no_info, "field 'mLlNoInfo'");
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'mLvGoods'");
    target.mLvGoods = finder.castView(view, R.id.lv_goods, "field 'mLvGoods'");
    // tv_add_info has no field; only its clicks reach onClick.
    view = finder.findRequiredView(source, R.id.tv_add_info, "method 'onClick'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners set in bind stay on the views.
    target.mBtnConfirm = null;
    target.mEtPrice = null;
    target.mEtNum = null;
    target.mLlNoInfo = null;
    target.mLvGoods = null;
  }
}
