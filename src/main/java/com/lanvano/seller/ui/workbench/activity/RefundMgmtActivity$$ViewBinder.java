/*
 * Binds RefundMgmtActivity's two tab buttons and its content frame, sends clicks on both buttons
 * to the activity's single onClick, and clears the three fields on unbind.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class RefundMgmtActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.RefundMgmtActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_refund_before, "field 'mBtnRefundBefore' and method 'onClick'");
    target.mBtnRefundBefore = finder.castView(view, R.id.btn_refund_before, "field 'mBtnRefundBefore'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap switches tabs only once. Both buttons share one onClick,
    // which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_refund_after, "field 'mBtnRefundAfter' and method 'onClick'");
    target.mBtnRefundAfter = finder.castView(view, R.id.btn_refund_after, "field 'mBtnRefundAfter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    // The content frame is bound to its field only and gets no listener.
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
  }

  @Override
  public void unbind(T target) {
    target.mBtnRefundBefore = null;
    target.mBtnRefundAfter = null;
    target.mFlContent = null;
  }
}
