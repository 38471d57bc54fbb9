/*
 * Looks up the template detail screen's list, select-all icon and total label in the source view
 * and stores them on the target activity. It also sends clicks on the select-all icon and the
 * select-all text to the activity's onClick. bind must run before the activity uses those fields.
 * unbind nulls the three fields but leaves the click listeners on the views.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class DelvProjTempDtlActivity$$ViewBinder<T extends DelvProjTempDtlActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_template_details, "field 'mLvTemplateDetails'");
    target.mLvTemplateDetails = finder.castView(view, R.id.lv_template_details, "field 'mLvTemplateDetails'");
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'mIvSelectAll' and method 'onClick'");
    target.mIvSelectAll = finder.castView(view, R.id.iv_select_all, "field 'mIvSelectAll'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not flip
    // select-all straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvToTal'");
    target.mTvToTal = finder.castView(view, R.id.tv_total, "field 'mTvToTal'");
    // The select-all text gets no field; only its click is wired, to the same onClick as the icon.
    view = finder.findRequiredView(source, R.id.tv_select_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mLvTemplateDetails = null;
    target.mIvSelectAll = null;
    target.mTvToTal = null;
  }
}
