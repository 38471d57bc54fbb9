/*
 * Connects PersonalInfoActivity to its layout. bind finds each of eight required text views by
 * resource id in source, casts it to its field type and stores it on target. unbind sets the same
 * eight fields to null. No click listeners are attached, so this only fills fields.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id makes findRequiredView fail, and the error names the field given in the
    // description string.
    target.mTvYse = finder.castView((View) finder.findRequiredView(source, R.id.tv_yse, "field 'mTvYse'"), R.id.tv_yse, "field 'mTvYse'");
    target.mTvXye = finder.castView((View) finder.findRequiredView(source, R.id.tv_xye, "field 'mTvXye'"), R.id.tv_xye, "field 'mTvXye'");
    target.mTvSxb = finder.castView((View) finder.findRequiredView(source, R.id.tv_sxb, "field 'mTvSxb'"), R.id.tv_sxb, "field 'mTvSxb'");
    target.mTvXyb = finder.castView((View) finder.findRequiredView(source, R.id.tv_xyb, "field 'mTvXyb'"), R.id.tv_xyb, "field 'mTvXyb'");
    target.mTvZhk = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhk, "field 'mTvZhk'"), R.id.tv_zhk, "field 'mTvZhk'");
    target.mTvHtye = finder.castView((View) finder.findRequiredView(source, R.id.tv_htye, "field 'mTvHtye'"), R.id.tv_htye, "field 'mTvHtye'");
    target.mTvYfye = finder.castView((View) finder.findRequiredView(source, R.id.tv_yfye, "field 'mTvYfye'"), R.id.tv_yfye, "field 'mTvYfye'");
    target.mTvYs = finder.castView((View) finder.findRequiredView(source, R.id.tv_ys, "field 'mTvYs'"), R.id.tv_ys, "field 'mTvYs'");
  }

  @Override
  public void unbind(T target) {
    target.mTvYse = null;
    target.mTvXye = null;
    target.mTvSxb = null;
    target.mTvXyb = null;
    target.mTvZhk = null;
    target.mTvHtye = null;
    target.mTvYfye = null;
    target.mTvYs = null;
  }
}
