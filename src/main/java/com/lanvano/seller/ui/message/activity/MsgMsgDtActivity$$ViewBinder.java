/*
 * Binds MsgMsgDtActivity's send-time and content text views to their fields by id, failing if
 * either is missing from the layout. unbind clears both fields.
 */
package com.lanvano.seller.ui.message.activity;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class MsgMsgDtActivity$$ViewBinder<T extends MsgMsgDtActivity> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.mTvSmAddtime = finder.castView(finder.findRequiredView(source, R.id.tv_sm_addtime, "field 'mTvSmAddtime'"), R.id.tv_sm_addtime, "field 'mTvSmAddtime'");
		target.mTvSmContent = finder.castView(finder.findRequiredView(source, R.id.tv_sm_content, "field 'mTvSmContent'"), R.id.tv_sm_content, "field 'mTvSmContent'");
	}

	@Override
	public void unbind(T target)
	{
		target.mTvSmAddtime = null;
		target.mTvSmContent = null;
	}
}
