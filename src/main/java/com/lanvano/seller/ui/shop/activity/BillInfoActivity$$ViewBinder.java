/*
 * Binds the three input fields of a BillInfoActivity and routes taps on the confirm button to its
 * onClick. The button is not kept in a field, so unbind clears only the three inputs.
 */
package com.lanvano.seller.ui.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class BillInfoActivity$$ViewBinder<T extends BillInfoActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.edt_inv_no, "field 'mEdtInvNo'");
		target.mEdtInvNo = finder.castView(view, R.id.edt_inv_no, "field 'mEdtInvNo'");
		view = finder.findRequiredView(source, R.id.edt_express_name, "field 'mEdtExpressName'");
		target.mEdtExpressName = finder.castView(view, R.id.edt_express_name, "field 'mEdtExpressName'");
		view = finder.findRequiredView(source, R.id.edt_express_no, "field 'mEdtExpressNo'");
		target.mEdtExpressNo = finder.castView(view, R.id.edt_express_no, "field 'mEdtExpressNo'");
		view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
		// The debouncing listener filters repeated rapid taps, so one quick double tap does not
		// submit the form twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.mEdtInvNo = null;
		target.mEdtExpressName = null;
		target.mEdtExpressNo = null;
	}
}
