/*
 * Binds the seven TextViews of RecordDetailsActivity to its fields by resource id, and clears
 * those fields again on unbind.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class RecordDetailsActivity$$ViewBinder<T extends com.lanvano.seller.ui.contract.activity.RecordDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up the id in source and casts the view to the field's type. If an id
   * is missing from the layout, findRequiredView throws with the quoted field description, so a
   * layout without one of these ids fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contacts_sn, "field 'mTvContactsSn'");
    target.mTvContactsSn = finder.castView(view, R.id.tv_contacts_sn, "field 'mTvContactsSn'");
    view = finder.findRequiredView(source, R.id.tv_operating_record, "field 'mTvOperatingRecord'");
    target.mTvOperatingRecord = finder.castView(view, R.id.tv_operating_record, "field 'mTvOperatingRecord'");
    view = finder.findRequiredView(source, R.id.tv_child_no, "field 'mTvChildNo'");
    target.mTvChildNo = finder.castView(view, R.id.tv_child_no, "field 'mTvChildNo'");
    view = finder.findRequiredView(source, R.id.tv_avail, "field 'mTvAvail'");
    target.mTvAvail = finder.castView(view, R.id.tv_avail, "field 'mTvAvail'");
    view = finder.findRequiredView(source, R.id.tv_freeze, "field 'mTvFreeze'");
    target.mTvFreeze = finder.castView(view, R.id.tv_freeze, "field 'mTvFreeze'");
    view = finder.findRequiredView(source, R.id.tv_operation_time, "field 'mTvOperationTime'");
    target.mTvOperationTime = finder.castView(view, R.id.tv_operation_time, "field 'mTvOperationTime'");
    view = finder.findRequiredView(source, R.id.tv_describe, "field 'mTvDescribe'");
    target.mTvDescribe = finder.castView(view, R.id.tv_describe, "field 'mTvDescribe'");
  }

  /**
   * Nulls exactly the fields set in bind so the activity keeps no view references after unbinding.
   * A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mTvContactsSn = null;
    target.mTvOperatingRecord = null;
    target.mTvChildNo = null;
    target.mTvAvail = null;
    target.mTvFreeze = null;
    target.mTvOperationTime = null;
    target.mTvDescribe = null;
  }
}
