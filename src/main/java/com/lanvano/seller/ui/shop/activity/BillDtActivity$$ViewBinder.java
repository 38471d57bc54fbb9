/*
 * Binds the nine view fields of a BillDtActivity to views found by id in the given source, and
 * clears them again on unbind. bind fills each field in two steps: findRequiredView looks the view
 * up, then castView casts it to the field's declared type. Binding fails if any of the ids is
 * absent from the layout. No click listeners are attached, so the screen is display only.
 */
package com.lanvano.seller.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.MTextView;
import com.lanvano.seller.widget.MyListView;

public class BillDtActivity$$ViewBinder<T extends BillDtActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, because each view is needed only long enough to
		// cast it into its field.
		View view;
		// The quoted description is used only to name the field in the failure message when the
		// view is missing or has the wrong type.
		view = finder.findRequiredView(source, R.id.tv_inv_type, "field 'mTvInvType'");
		target.mTvInvType = finder.castView(view, R.id.tv_inv_type, "field 'mTvInvType'");
		view = finder.findRequiredView(source, R.id.tv_inv_content, "field 'mTvInvContent'");
		target.mTvInvContent = finder.castView(view, R.id.tv_inv_content, "field 'mTvInvContent'");
		view = finder.findRequiredView(source, R.id.tv_kp_money, "field 'mTvKpMoney'");
		target.mTvKpMoney = finder.castView(view, R.id.tv_kp_money, "field 'mTvKpMoney'");
		view = finder.findRequiredView(source, R.id.tv_inv_rec_name, "field 'mTvInvRecName'");
		target.mTvInvRecName = finder.castView(view, R.id.tv_inv_rec_name, "field 'mTvInvRecName'");
		view = finder.findRequiredView(source, R.id.tv_inv_rec_mobphone, "field 'mTvInvRecMobphone'");
		target.mTvInvRecMobphone = finder.castView(view, R.id.tv_inv_rec_mobphone, "field 'mTvInvRecMobphone'");
		view = finder.findRequiredView(source, R.id.tv_inv_goto_addr, "field 'mTvInvGotoAddr'");
		target.mTvInvGotoAddr = finder.castView(view, R.id.tv_inv_goto_addr, "field 'mTvInvGotoAddr'");
		view = finder.findRequiredView(source, R.id.tv_express_name, "field 'mTvExpressName'");
		target.mTvExpressName = finder.castView(view, R.id.tv_express_name, "field 'mTvExpressName'");
		view = finder.findRequiredView(source, R.id.tv_express_no, "field 'mTvExpressNo'");
		target.mTvExpressNo = finder.castView(view, R.id.tv_express_no, "field 'mTvExpressNo'");
		// This lookup casts to MyListView, the only field here that is not a plain text view.
		view = finder.findRequiredView(source, R.id.mlv_order, "field 'mMlvOrder'");
		target.mMlvOrder = finder.castView(view, R.id.mlv_order, "field 'mMlvOrder'");
	}

	@Override
	public void unbind(T target) {
		// Nulling every bound field stops the activity from keeping the inflated views after
		// teardown; the fields cannot be read after this until bind runs again.
		target.mTvInvType = null;
		target.mTvInvContent = null;
		target.mTvKpMoney = null;
		target.mTvInvRecName = null;
		target.mTvInvRecMobphone = null;
		target.mTvInvGotoAddr = null;
		target.mTvExpressName = null;
		target.mTvExpressNo = null;
		target.mMlvOrder = null;
	}
}
