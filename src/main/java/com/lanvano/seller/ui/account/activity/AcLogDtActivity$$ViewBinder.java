/*
 * Copies the five text views of the log detail screen from the inflated layout into the activity's
 * fields and clears them again on unbind. Each view is fetched as required by id, so a layout
 * missing one of these ids makes bind fail. bind has to run before initView, which writes text
 * into all five fields.
 */
package com.lanvano.seller.ui.account.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.MTextView;

public class AcLogDtActivity$$ViewBinder<T extends com.lanvano.seller.ui.account.activity.AcLogDtActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mTvLogState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_log_state, "field 'mTvLogState'"), R.id.tv_log_state, "field 'mTvLogState'");
    target.mTvLogSellerName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_log_seller_name, "field 'mTvLogSellerName'"), R.id.tv_log_seller_name, "field 'mTvLogSellerName'");
    target.mTvLogSellerIp = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_log_seller_ip, "field 'mTvLogSellerIp'"), R.id.tv_log_seller_ip, "field 'mTvLogSellerIp'");
    // The content view is cast to MTextView, matching the field's declared type.
    target.mTvLogContent = (MTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_log_content, "field 'mTvLogContent'"), R.id.tv_log_content, "field 'mTvLogContent'");
    target.mTvLogTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_log_time, "field 'mTvLogTime'"), R.id.tv_log_time, "field 'mTvLogTime'");
  }

  /**
   * Nulling the fields drops the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.mTvLogState = null;
    target.mTvLogSellerName = null;
    target.mTvLogSellerIp = null;
    target.mTvLogContent = null;
    target.mTvLogTime = null;
  }
}
