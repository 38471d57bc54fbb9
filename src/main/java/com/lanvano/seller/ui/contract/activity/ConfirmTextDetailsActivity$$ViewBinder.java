/*
 * Binds the five views of ConfirmTextDetailsActivity's layout to the activity's fields by id, and
 * routes clicks on the affirm and delete views to the activity's onClick. bind must run after the
 * layout is set, because findRequiredView looks each id up in source and fails when one is
 * missing. unbind sets the same five fields back to null.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ConfirmTextDetailsActivity$$ViewBinder<T extends ConfirmTextDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.tv_look, "field 'mTvLook'");
    target.mTvLook = finder.castView(view, R.id.tv_look, "field 'mTvLook'");
    view = finder.findRequiredView(source, R.id.tv_affirm, "field 'mTvAffirm' and method 'onClick'");
    target.mTvAffirm = finder.castView(view, R.id.tv_affirm, "field 'mTvAffirm'");
    // Both the affirm and delete listeners call the same target.onClick, which tells the two apart
    // by the clicked view's id; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_menu, "field 'mLlMenu'");
    target.mLlMenu = finder.castView(view, R.id.ll_menu, "field 'mLlMenu'");
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
    target.mTvLook = null;
    target.mTvAffirm = null;
    target.mTvDelete = null;
    target.mLlMenu = null;
  }
}
