/*
 * Binds the ConsultationFragment layout's views onto its fields and sends clicks on the
 * consult-type row to the fragment's onClick. It must run after the layout is inflated, because
 * each required lookup fails with a message naming the field when its id is absent. unbind nulls
 * the same four fields, so the fragment holds no views past teardown.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class ConsultationFragment$$ViewBinder<T extends ConsultationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_consult_type, "field 'mTvConsultType'");
    target.mTvConsultType = finder.castView(view, R.id.tv_consult_type, "field 'mTvConsultType'");
    view = finder.findRequiredView(source, R.id.ll_consult_type, "field 'mLlConsultType' and method 'onClick'");
    target.mLlConsultType = finder.castView(view, R.id.ll_consult_type, "field 'mLlConsultType'");
    // The debouncing listener ignores a rapid second tap, so one quick double tap toggles the
    // popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTabs = null;
    target.mViewPager = null;
    target.mTvConsultType = null;
    target.mLlConsultType = null;
  }
}
