/*
 * Wires ReturnMgmtActivity's two tab buttons and its content frame. bind finds each required view
 * by id and casts it into the matching field. It also gives both buttons a debouncing listener
 * that forwards the click to target.onClick, which tells them apart by view id. unbind clears the
 * three fields.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ReturnMgmtActivity$$ViewBinder<T extends ReturnMgmtActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_return_before, "field 'mBtnReturnBefore' and method 'onClick'");
    target.mBtnReturnBefore = finder.castView(view, R.id.btn_return_before, "field 'mBtnReturnBefore'");
    // DebouncingOnClickListener ignores further clicks until the next main-thread frame, so a
    // rapid double tap starts a single tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_return_after, "field 'mBtnReturnAfter' and method 'onClick'");
    target.mBtnReturnAfter = finder.castView(view, R.id.btn_return_after, "field 'mBtnReturnAfter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'");
    target.mFlContent = finder.castView(view, R.id.fl_content, "field 'mFlContent'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.mBtnReturnBefore = null;
    target.mBtnReturnAfter = null;
    target.mFlContent = null;
  }
}
