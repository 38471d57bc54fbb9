/*
 * Binds the three tab buttons of ContractActivity by id and sends clicks on each one to the
 * activity's single onClick, which picks a fragment by view id. Because bind installs the
 * listeners, the performClick calls in ContractActivity.initView reach onClick only after bind has
 * run. unbind sets the three fields to null but leaves the listeners on the views.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ContractActivity$$ViewBinder<T extends ContractActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_contract, "field 'mBtnContract' and method 'onClick'");
    target.mBtnContract = finder.castView(view, R.id.btn_contract, "field 'mBtnContract'");
    // The debouncing listener ignores a second tap in quick succession, so a double tap does not
    // start two fragment switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_template, "field 'mBtnTemplate' and method 'onClick'");
    target.mBtnTemplate = finder.castView(view, R.id.btn_template, "field 'mBtnTemplate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_trading_record, "field 'mBtnTradingRecord' and method 'onClick'");
    target.mBtnTradingRecord = finder.castView(view, R.id.btn_trading_record, "field 'mBtnTradingRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mBtnContract = null;
    target.mBtnTemplate = null;
    target.mBtnTradingRecord = null;
  }
}
