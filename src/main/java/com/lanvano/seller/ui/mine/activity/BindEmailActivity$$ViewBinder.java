/*
 * ButterKnife binder for the email binding screen: bind resolves the required email field and
 * submit button and routes the button's clicks to the activity's onClick. unbind clears both field
 * references.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class BindEmailActivity$$ViewBinder<T extends BindEmailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.mEtEmail = finder.castView(finder.findRequiredView(source, R.id.etEmail, "field 'mEtEmail'"), R.id.etEmail, "field 'mEtEmail'");
		View view;
		view = finder.findRequiredView(source, R.id.btnSubmit, "field 'mBtnSubmit' and method 'onClick'");
		target.mBtnSubmit = finder.castView(view, R.id.btnSubmit, "field 'mBtnSubmit'");
		// DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap produces
		// one onClick call rather than two submissions.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.mEtEmail = null;
		target.mBtnSubmit = null;
	}
}
