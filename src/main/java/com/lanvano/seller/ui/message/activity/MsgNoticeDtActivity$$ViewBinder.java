/*
 * Binds MsgNoticeDtActivity's WebView field by id, failing if the layout lacks it, and nulls the
 * field in unbind.
 */
package com.lanvano.seller.ui.message.activity;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class MsgNoticeDtActivity$$ViewBinder<T extends MsgNoticeDtActivity> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.mWebContent = finder.castView(finder.findRequiredView(source, R.id.web_content, "field 'mWebContent'"), R.id.web_content, "field 'mWebContent'");
	}

	@Override
	public void unbind(T target)
	{
		target.mWebContent = null;
	}
}
