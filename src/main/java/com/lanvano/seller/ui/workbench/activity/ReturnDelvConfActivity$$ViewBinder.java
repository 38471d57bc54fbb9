/*
 * Binds ReturnDelvConfActivity's ship-time, carrier, receipt-choice, remark and submit-row views,
 * and wires both the receipt-choice text and the submit button to the activity's onClick.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ReturnDelvConfActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.ReturnDelvConfActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ship_time, "field 'mTvShipTime'");
    target.mTvShipTime = finder.castView(view, R.id.tv_ship_time, "field 'mTvShipTime'");
    view = finder.findRequiredView(source, R.id.tv_e_name, "field 'mTvEName'");
    target.mTvEName = finder.castView(view, R.id.tv_e_name, "field 'mTvEName'");
    // The receipt-choice text is both a stored field and a click target, so its description names
    // the field and the method for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.tv_return_receive, "field 'mTvReturnReceive' and method 'onClick'");
    target.mTvReturnReceive = finder.castView(view, R.id.tv_return_receive, "field 'mTvReturnReceive'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.ll_submit, "field 'mLlSubmit'");
    target.mLlSubmit = finder.castView(view, R.id.ll_submit, "field 'mLlSubmit'");
    // The submit button has no field and is looked up only to attach the listener, which is why
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTvShipTime = null;
    target.mTvEName = null;
    target.mTvReturnReceive = null;
    target.mTvRemark = null;
    target.mLlSubmit = null;
  }
}
