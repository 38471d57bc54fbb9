/*
 * Wires MsgMgmtActivity's views once its layout is inflated. bind finds four views by id and
 * stores them in the activity's fields. Taps on the message, notice and settings views go to the
 * activity's onClick. unbind clears the same four fields so the activity stops holding the views.
 */
package com.lanvano.seller.ui.message.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class MsgMgmtActivity$$ViewBinder<T extends MsgMgmtActivity> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		// findRequiredView fails, using the description text in its message, when the id is absent
		// from the layout. Every bound id must therefore exist in activity_msg_mgmt.
		view = finder.findRequiredView(source, R.id.btn_msg, "field 'mBtnMsg' and method 'onClick'");
		target.mBtnMsg = finder.castView(view, R.id.btn_msg, "field 'mBtnMsg'");
		// The debouncing listener drops taps that arrive before the previous tap has been handled,
		// so a quick double tap runs onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = finder.findRequiredView(source, R.id.btn_notice, "field 'mBtnNotice' and method 'onClick'");
		target.mBtnNotice = finder.castView(view, R.id.btn_notice, "field 'mBtnNotice'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.mFlContent = finder.castView(finder.findRequiredView(source, R.id.fl_content, "field 'mFlContent'"), R.id.fl_content, "field 'mFlContent'");
		view = finder.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onClick'");
		target.mIvSetting = finder.castView(view, R.id.iv_setting, "field 'mIvSetting'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind(T target)
	{
		target.mBtnMsg = null;
		target.mBtnNotice = null;
		target.mFlContent = null;
		target.mIvSetting = null;
	}
}
