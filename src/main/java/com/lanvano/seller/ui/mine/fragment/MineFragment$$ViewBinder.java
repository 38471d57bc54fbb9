/*
 * Connects a MineFragment to its inflated layout. bind finds each id in the source through the
 * Finder, casts the view into the matching field and, for the four clickable ids, attaches a
 * listener that forwards taps to target.onClick. unbind clears the six fields so the fragment
 * keeps no view references after teardown.
 */
package com.lanvano.seller.ui.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is absent, so a layout
    // missing one of these ids fails here instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.lv_shortcut, "field 'lvShortcut'");
    target.lvShortcut = finder.castView(view, R.id.lv_shortcut, "field 'lvShortcut'");
    view = (View) finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onClick'");
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    // The debouncing listener drops a second tap that comes before the first is handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_authority, "field 'mTvAuthority'");
    target.mTvAuthority = finder.castView(view, R.id.tv_authority, "field 'mTvAuthority'");
    view = (View) finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
    view = (View) finder.findRequiredView(source, R.id.iv_msg, "field 'mIvMsg' and method 'onClick'");
    target.mIvMsg = finder.castView(view, R.id.iv_msg, "field 'mIvMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No field here; the view is looked up only to attach its listener, and onClick tells it apart
    // by id.
    view = (View) finder.findRequiredView(source, R.id.ll_store_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.lvShortcut = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvAuthority = null;
    target.mTvStoreName = null;
    target.mIvMsg = null;
  }
}
