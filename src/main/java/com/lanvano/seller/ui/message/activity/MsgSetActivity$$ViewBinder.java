/*
 * Binds MsgSetActivity's RecyclerView to its field by id, failing if the layout lacks it, and
 * clears the field in unbind.
 */
package com.lanvano.seller.ui.message.activity;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class MsgSetActivity$$ViewBinder<T extends MsgSetActivity> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
	}

	@Override
	public void unbind(T target)
	{
		target.mRecyclerView = null;
	}
}
