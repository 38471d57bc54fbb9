/*
 * Wires the settings screen's views to an activity instance. bind looks up each required view
 * through the finder and stores the exit button and the version and cache text views in the
 * target's fields. It routes clicks on that button and on six row layouts to the target's single
 * onClick. unbind clears only the three stored fields.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The exit button is looked up once and used for both its field and its click listener, so the
    // description string names both uses.
    view = (View) finder.findRequiredView(source, R.id.btn_exit_login, "field 'mBtnExitLogin' and method 'onClick'");
    target.mBtnExitLogin = (Button) finder.castView(view, R.id.btn_exit_login, "field 'mBtnExitLogin'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener forwards a click to doClick and drops rapid repeat clicks, so a
      // double tap does not start the same action twice.
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The version and cache labels are only stored in fields; neither gets a listener.
    target.mTvVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'"), R.id.tv_version, "field 'mTvVersion'");
    target.mTvCache = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cache, "field 'mTvCache'"), R.id.tv_cache, "field 'mTvCache'");
    // From here each row is looked up only to attach a click listener, and no field keeps a
    // reference to it.
    view = (View) finder.findRequiredView(source, R.id.ll_security_setting, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_clear_cache, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_online_help, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_version_update, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_questions, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_about, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the stored fields are cleared; the listeners set in bind stay on their views and still
   * reference the target.
   */
  public void unbind(T target) {
    target.mBtnExitLogin = null;
    target.mTvVersion = null;
    target.mTvCache = null;
  }
}
