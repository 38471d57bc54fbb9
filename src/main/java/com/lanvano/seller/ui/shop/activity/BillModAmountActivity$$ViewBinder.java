/*
 * Binds the amount input of a BillModAmountActivity and sends confirm-button taps through a
 * debouncing listener to its onClick. unbind clears only the input field, because the button is
 * not stored.
 */
package com.lanvano.seller.ui.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class BillModAmountActivity$$ViewBinder<T extends BillModAmountActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.edt_limit_money, "field 'mEdtLimitMoney'");
		target.mEdtLimitMoney = finder.castView(view, R.id.edt_limit_money, "field 'mEdtLimitMoney'");
		view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.mEdtLimitMoney = null;
	}
}
