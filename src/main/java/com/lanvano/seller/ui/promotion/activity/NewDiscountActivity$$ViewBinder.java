/*
 * Connects the discount screen's fields and click handlers to its layout views. bind looks up each
 * view by id in source, casts it onto the matching field of target, and gives the two time labels
 * and the submit button click listeners that all forward to target.onClick. unbind later clears
 * the fields again, so the fields are usable only between the two calls.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class NewDiscountActivity$$ViewBinder<T extends NewDiscountActivity> implements ButterKnife.ViewBinder<T>
{

	/**
	 * Every lookup uses ButterKnife's required-view variant, so a layout missing any of these ids
	 * fails here, with the quoted description naming the field or method involved.
	 */
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		target.mEtName = finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'");
		target.mEtTitle = finder.castView((View) finder.findRequiredView(source, R.id.et_title, "field 'mEtTitle'"), R.id.et_title, "field 'mEtTitle'");
		target.mEtDesc = finder.castView((View) finder.findRequiredView(source, R.id.et_desc, "field 'mEtDesc'"), R.id.et_desc, "field 'mEtDesc'");
		target.mEtLimit = finder.castView((View) finder.findRequiredView(source, R.id.et_limit, "field 'mEtLimit'"), R.id.et_limit, "field 'mEtLimit'");
		// This view backs both a field and a click handler, so it is kept in the reused local and
		// used for both steps.
		View view = (View) finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onClick'");
		target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
		// The debouncing listener ignores quick repeat taps, so one tap opens at most one picker.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onClick'");
		target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.mLlEndTime = finder.castView((View) finder.findRequiredView(source, R.id.ll_end_time, "field 'mLlEndTime'"), R.id.ll_end_time, "field 'mLlEndTime'");
		target.mLlStartTime = finder.castView((View) finder.findRequiredView(source, R.id.ll_start_time, "field 'mLlStartTime'"), R.id.ll_start_time, "field 'mLlStartTime'");
		target.mTvStartLimit = finder.castView((View) finder.findRequiredView(source, R.id.tv_start_limit, "field 'mTvStartLimit'"), R.id.tv_start_limit, "field 'mTvStartLimit'");
		target.mTvEndLimit = finder.castView((View) finder.findRequiredView(source, R.id.tv_end_limit, "field 'mTvEndLimit'"), R.id.tv_end_limit, "field 'mTvEndLimit'");
		// The submit button gets a handler but no field, which is why unbind has nothing to clear
		// for it.
		view = (View) finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
	}

	/**
	 * Only the ten bound fields are nulled; the click listeners stay attached to the views.
	 */
	@Override
	public void unbind(T target)
	{
		target.mEtName = null;
		target.mEtTitle = null;
		target.mEtDesc = null;
		target.mEtLimit = null;
		target.mTvStartTime = null;
		target.mTvEndTime = null;
		target.mLlEndTime = null;
		target.mLlStartTime = null;
		target.mTvStartLimit = null;
		target.mTvEndLimit = null;
	}

}
