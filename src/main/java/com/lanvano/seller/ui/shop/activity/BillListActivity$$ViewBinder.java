/*
 * Binds the settings icon, the tab bar and the view pager of a BillListActivity. The settings icon
 * is both stored in a field and given a click listener that forwards to onClick. unbind nulls all
 * three fields.
 */
package com.lanvano.seller.ui.shop.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class BillListActivity$$ViewBinder<T extends BillListActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A single lookup serves both the field and the click method, which is why the description
		// names both.
		view = finder.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onClick'");
		target.mIvSetting = finder.castView(view, R.id.iv_setting, "field 'mIvSetting'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
		target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
		view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
		target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
	}

	@Override
	public void unbind(T target) {
		target.mIvSetting = null;
		target.mTabs = null;
		target.mViewPager = null;
	}
}
