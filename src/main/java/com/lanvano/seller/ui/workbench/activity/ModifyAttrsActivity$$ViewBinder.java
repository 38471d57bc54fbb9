/*
 * Wires ModifyAttrsActivity to its layout: bind stores the attribute ListView in mLvAttr and
 * routes submit-button taps to onClick through a DebouncingOnClickListener, which ignores a tap
 * that arrives while an earlier one is still pending. unbind clears mLvAttr; the button keeps no
 * field.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ModifyAttrsActivity$$ViewBinder<T extends ModifyAttrsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_attr, "field 'mLvAttr'");
    target.mLvAttr = finder.castView(view, R.id.lv_attr, "field 'mLvAttr'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLvAttr = null;
  }
}
