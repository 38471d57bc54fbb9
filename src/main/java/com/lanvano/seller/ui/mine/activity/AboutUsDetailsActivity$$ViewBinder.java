/*
 * ButterKnife binder for the details screen: bind finds the required web view by id and stores it
 * in mWebContent, throwing if the layout lacks it, and unbind sets it back to null.
 */
package com.lanvano.seller.ui.mine.activity;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class AboutUsDetailsActivity$$ViewBinder<T extends AboutUsDetailsActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.mWebContent = finder.castView(finder.findRequiredView(source, R.id.web_content, "field 'mWebContent'"), R.id.web_content, "field 'mWebContent'");
	}

	@Override
	public void unbind(T target) {
		target.mWebContent = null;
	}
}
