/*
 * Binds the template-details list view and the select-all icon into the target activity. It wires
 * both the icon and the R.id.tv_select_all label to the target's onClick through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears the two fields; the
 * label has no field, only its listener.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class AttrTemplateDetailsActivity$$ViewBinder<T extends AttrTemplateDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_template_details, "field 'mLvTemplateDetails'");
    target.mLvTemplateDetails = finder.castView(view, R.id.lv_template_details, "field 'mLvTemplateDetails'");
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'mIvSelectAll' and method 'onClick'");
    target.mIvSelectAll = finder.castView(view, R.id.iv_select_all, "field 'mIvSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
  }
}
