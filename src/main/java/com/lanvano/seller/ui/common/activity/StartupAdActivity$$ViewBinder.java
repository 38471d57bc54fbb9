/*
 * Connects StartupAdActivity's skip button and content area: bind looks up both required views by
 * id, stores them in the activity fields and sends clicks on either one to the activity's onClick
 * through a debouncing listener, and unbind sets both fields back to null.
 */
package com.lanvano.seller.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class StartupAdActivity$$ViewBinder<T extends StartupAdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_spalsh, "field 'mBtnSpalsh' and method 'onClick'");
    target.mBtnSpalsh = finder.castView(view, R.id.btn_spalsh, "field 'mBtnSpalsh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.onClick(view);
      }
    });
    // The content area gets a listener as well, although onClick does nothing for its id.
    view = finder.findRequiredView(source, R.id.rl_content, "field 'mRlContent' and method 'onClick'");
    target.mRlContent = finder.castView(view, R.id.rl_content, "field 'mRlContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mBtnSpalsh = null;
    target.mRlContent = null;
  }
}
