/*
 * Wires NewFarePurchaseActivity to its layout through ButterKnife. bind looks up each view id in
 * source, casts the view to the target field's declared type and assigns it. It also hooks five
 * clickable ids to the target's single onClick, and unbind clears the fields again. bind must run
 * after the layout is inflated, because every lookup is required and fails when the id is absent.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

/**
 * Generic over T so one binder serves the activity or any subclass. It writes the package-private
 * fields directly, which only works because it sits in the activity's package.
 */
public class NewFarePurchaseActivity$$ViewBinder<T extends NewFarePurchaseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView aborts binding when an id is absent, and its quoted description names the
   * field or method that needed the view. castView then checks the found view against the field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.tv_necessary_start, "field 'mTvNecessaryStart'");
    target.mTvNecessaryStart = finder.castView(view, R.id.tv_necessary_start, "field 'mTvNecessaryStart'");
    // tv_start_time is both a bound field and a click source, so the same view is assigned first
    // and then given a listener.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    // DebouncingOnClickListener ignores a click that arrives while the previous one is still being
    // dispatched, so a double tap reaches onClick once. Every handler passes the clicked view
    // along so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_start_time, "field 'mIvStartTime'");
    target.mIvStartTime = finder.castView(view, R.id.iv_start_time, "field 'mIvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_start_time_tips, "field 'mTvStartTimeTips'");
    target.mTvStartTimeTips = finder.castView(view, R.id.tv_start_time_tips, "field 'mTvStartTimeTips'");
    view = finder.findRequiredView(source, R.id.tv_start_time_limit, "field 'mTvStartTimeLimit'");
    target.mTvStartTimeLimit = finder.castView(view, R.id.tv_start_time_limit, "field 'mTvStartTimeLimit'");
    view = finder.findRequiredView(source, R.id.tv_necessary_end, "field 'mTvNecessaryEnd'");
    target.mTvNecessaryEnd = finder.castView(view, R.id.tv_necessary_end, "field 'mTvNecessaryEnd'");
    // Same pattern as the start time: the end-time text is stored and also forwards its clicks to
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_end_time, "field 'mIvEndTime'");
    target.mIvEndTime = finder.castView(view, R.id.iv_end_time, "field 'mIvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time_tips, "field 'mTvEndTimeTips'");
    target.mTvEndTimeTips = finder.castView(view, R.id.tv_end_time_tips, "field 'mTvEndTimeTips'");
    view = finder.findRequiredView(source, R.id.tv_end_time_limit, "field 'mTvEndTimeLimit'");
    target.mTvEndTimeLimit = finder.castView(view, R.id.tv_end_time_limit, "field 'mTvEndTimeLimit'");
    // Both lists are the MyListView widget type, so the cast checks against that class rather than
    // a plain ListView.
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'mLvGoods'");
    target.mLvGoods = finder.castView(view, R.id.lv_goods, "field 'mLvGoods'");
    view = finder.findRequiredView(source, R.id.ll_no_goods, "field 'mLlNoGoods'");
    target.mLlNoGoods = finder.castView(view, R.id.ll_no_goods, "field 'mLlNoGoods'");
    view = finder.findRequiredView(source, R.id.lv_rules, "field 'mLvRules'");
    target.mLvRules = finder.castView(view, R.id.lv_rules, "field 'mLvRules'");
    view = finder.findRequiredView(source, R.id.ll_no_rule, "field 'mLlNoRule'");
    target.mLlNoRule = finder.castView(view, R.id.ll_no_rule, "field 'mLlNoRule'");
    view = finder.findRequiredView(source, R.id.ll_rule, "field 'mLlRule'");
    target.mLlRule = finder.castView(view, R.id.ll_rule, "field 'mLlRule'");
    view = finder.findRequiredView(source, R.id.ll_goods, "field 'mLlGoods'");
    target.mLlGoods = finder.castView(view, R.id.ll_goods, "field 'mLlGoods'");
    // tv_add_goods, tv_add_rule and btn_confirm are looked up only to attach a click listener; no
    // field keeps them.
    view = finder.findRequiredView(source, R.id.tv_add_goods, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_rule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the activity no longer references its views. The click listeners
   * set in bind stay on the views and still point at target.
   */
  @Override public void unbind(T target) {
    target.mEtName = null;
    target.mTvNecessaryStart = null;
    target.mTvStartTime = null;
    target.mIvStartTime = null;
    target.mTvStartTimeTips = null;
    target.mTvStartTimeLimit = null;
    target.mTvNecessaryEnd = null;
    target.mTvEndTime = null;
    target.mIvEndTime = null;
    target.mTvEndTimeTips = null;
    target.mTvEndTimeLimit = null;
    target.mLvGoods = null;
    target.mLlNoGoods = null;
    target.mLvRules = null;
    target.mLlNoRule = null;
    target.mLlRule = null;
    target.mLlGoods = null;
  }
}
