/*
 * Connects NewVoucherActivity's annotated view fields to the views of an inflated layout, and
 * routes eight clickable views to its single onClick(View) handler. bind looks up each view by id
 * through the ButterKnife Finder, casts it into the matching field and, for the clickable ones,
 * installs a listener. unbind later clears the same fields. bind must run after the layout exists
 * and before the activity reads any field, and unbind releases the view references once the views
 * are no longer needed.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

/**
 * The type bound T lets a subclass of NewVoucherActivity be bound with the same field and listener
 * wiring.
 */
public class NewVoucherActivity$$ViewBinder<T extends NewVoucherActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception naming the quoted field or method when the id
   * is absent from source. A layout missing any of these ids therefore stops binding at that point
   * instead of leaving a null field behind.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_voucher_name, "field 'mEtVoucherName'");
    target.mEtVoucherName = finder.castView(view, R.id.et_voucher_name, "field 'mEtVoucherName'");
    view = finder.findRequiredView(source, R.id.tv_store_sort, "field 'mTvStoreSort' and method 'onClick'");
    target.mTvStoreSort = finder.castView(view, R.id.tv_store_sort, "field 'mTvStoreSort'");
    // The view that was just cast is reused as the click target. Every listener forwards to the
    // same onClick, which tells the views apart by getId, and DebouncingOnClickListener filters
    // out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_had_type, "field 'mTvHadType' and method 'onClick'");
    target.mTvHadType = finder.castView(view, R.id.tv_had_type, "field 'mTvHadType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'onClick'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_total, "field 'mEtTotal'");
    target.mEtTotal = finder.castView(view, R.id.et_total, "field 'mEtTotal'");
    view = finder.findRequiredView(source, R.id.tv_limit, "field 'mTvLimit' and method 'onClick'");
    target.mTvLimit = finder.castView(view, R.id.tv_limit, "field 'mTvLimit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_money, "field 'mEtMoney'");
    target.mEtMoney = finder.castView(view, R.id.et_money, "field 'mEtMoney'");
    view = finder.findRequiredView(source, R.id.tv_lv, "field 'mTvLv' and method 'onClick'");
    target.mTvLv = finder.castView(view, R.id.tv_lv, "field 'mTvLv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_desc, "field 'mEtDesc'");
    target.mEtDesc = finder.castView(view, R.id.et_desc, "field 'mEtDesc'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sort, "field 'mLlSort'");
    target.mLlSort = finder.castView(view, R.id.ll_sort, "field 'mLlSort'");
    view = finder.findRequiredView(source, R.id.ll_limit, "field 'mLlLimit'");
    target.mLlLimit = finder.castView(view, R.id.ll_limit, "field 'mLlLimit'");
    view = finder.findRequiredView(source, R.id.ll_lv, "field 'mLlLv'");
    target.mLlLv = finder.castView(view, R.id.ll_lv, "field 'mLlLv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tv_date_tips, "field 'mTvDateTips'");
    target.mTvDateTips = finder.castView(view, R.id.tv_date_tips, "field 'mTvDateTips'");
    view = finder.findRequiredView(source, R.id.rdo_group_state, "field 'mRdoGroupState'");
    target.mRdoGroupState = finder.castView(view, R.id.rdo_group_state, "field 'mRdoGroupState'");
    view = finder.findRequiredView(source, R.id.ll_state, "field 'mLlState'");
    target.mLlState = finder.castView(view, R.id.ll_state, "field 'mLlState'");
    // btn_confirm gets a listener but no field, because the activity declares no member for the
    // button. Its clicks reach onClick like the other clickable views.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls the eighteen fields set in bind so the activity no longer holds views after teardown.
   * The click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mEtVoucherName = null;
    target.mTvStoreSort = null;
    target.mTvHadType = null;
    target.mTvDate = null;
    target.mTvPrice = null;
    target.mEtTotal = null;
    target.mTvLimit = null;
    target.mEtMoney = null;
    target.mTvLv = null;
    target.mEtDesc = null;
    target.mIvAdd = null;
    target.mLlSort = null;
    target.mLlLimit = null;
    target.mLlLv = null;
    target.mScrollView = null;
    target.mTvDateTips = null;
    target.mRdoGroupState = null;
    target.mLlState = null;
  }
}
