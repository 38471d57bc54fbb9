/*
 * Looks up the three receiver-info views of RefundBefDtConsActivity in its inflated layout and
 * stores them in the activity's package-visible fields, and unbind() clears them again.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class RefundBefDtConsActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.RefundBefDtConsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception that names the quoted field when the id is absent, so
    // the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_mob_phone, "field 'mTvMobPhone'");
    target.mTvMobPhone = finder.castView(view, R.id.tv_mob_phone, "field 'mTvMobPhone'");
    view = finder.findRequiredView(source, R.id.tv_reciver_name, "field 'mTvReciverName'");
    target.mTvReciverName = finder.castView(view, R.id.tv_reciver_name, "field 'mTvReciverName'");
  }

  @Override
  public void unbind(T target) {
    target.mTvAddress = null;
    target.mTvMobPhone = null;
    target.mTvReciverName = null;
  }
}
