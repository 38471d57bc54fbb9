/*
 * ButterKnife binder for AboutUsActivity: bind looks up the list view and the version text view by
 * id and assigns them to the activity's fields, failing if either is missing. unbind clears both
 * references.
 */
package com.lanvano.seller.ui.mine.activity;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.mLvAbout = finder.castView(finder.findRequiredView(source, R.id.lvAbout, "field 'mLvAbout'"), R.id.lvAbout, "field 'mLvAbout'");
		target.mTxtVersion = finder.castView(finder.findRequiredView(source, R.id.txt_version, "field 'mTxtVersion'"), R.id.txt_version, "field 'mTxtVersion'");
	}

	@Override
	public void unbind(T target) {
		target.mLvAbout = null;
		target.mTxtVersion = null;
	}
}
