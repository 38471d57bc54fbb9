/*
 * Connects SecuritySetActivity's six setting rows to its single onClick method. Each row is found
 * by id with findRequiredView, which throws if the layout lacks it, and gets its own debouncing
 * listener. Every listener calls the same onClick with the tapped view, and onClick tells the rows
 * apart by view id. No fields are bound, so unbind has nothing to clear.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class SecuritySetActivity$$ViewBinder<T extends com.lanvano.seller.ui.mine.activity.SecuritySetActivity>
        implements ButterKnife.ViewBinder<T>{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The login password, email, mobile and payment password rows are wired first. The personal
    // and enterprise account rows follow, using the same pattern.
    view = finder.findRequiredView(source, R.id.ll_login_pwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_email_bind, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mobile_bind, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pay_pwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_personal_ac, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_enterprise_ac, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Empty because bind stores no views in fields. The click listeners remain on the views.
   */
  @Override
  public void unbind(T target) {
  }
}
