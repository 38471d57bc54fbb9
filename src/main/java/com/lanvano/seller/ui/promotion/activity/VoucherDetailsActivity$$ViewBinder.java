/*
 * Attaches the voucher details screen's views to the fields of a VoucherDetailsActivity and
 * detaches them again. bind looks up each layout ID in the given source, casts the result to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null.
 * bind must run before the activity touches any of these fields, and after unbind every one of
 * them is null again.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

/**
 * The type bound T extends VoucherDetailsActivity, so the same binder also fills these fields on
 * any subclass of the activity.
 */
public class VoucherDetailsActivity$$ViewBinder<T extends VoucherDetailsActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// A single temporary is reused for every lookup. Each view is only held here until the
		// matching cast stores it on the target.
		View view;
		// findRequiredView throws if no view with this ID exists, and the quoted field description
		// goes into that error message so the failing field can be identified.
		view = finder.findRequiredView(source, R.id.tv_voucher_name, "field 'mTvVoucherName'");
		// castView converts the found view to the field's declared type. The type comes from the
		// assignment, so mTvVoucherDetails and mTvGeneralize come back as MTextView and mIvImage
		// as an ImageView.
		target.mTvVoucherName = finder.castView(view, R.id.tv_voucher_name, "field 'mTvVoucherName'");
		view = finder.findRequiredView(source, R.id.tv_sort, "field 'mTvSort'");
		target.mTvSort = finder.castView(view, R.id.tv_sort, "field 'mTvSort'");
		view = finder.findRequiredView(source, R.id.tv_way, "field 'mTvWay'");
		target.mTvWay = finder.castView(view, R.id.tv_way, "field 'mTvWay'");
		view = finder.findRequiredView(source, R.id.tv_validity, "field 'mTvValidity'");
		target.mTvValidity = finder.castView(view, R.id.tv_validity, "field 'mTvValidity'");
		view = finder.findRequiredView(source, R.id.tv_denomination, "field 'mTvDenomination'");
		target.mTvDenomination = finder.castView(view, R.id.tv_denomination, "field 'mTvDenomination'");
		view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
		target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
		view = finder.findRequiredView(source, R.id.tv_consume, "field 'mTvConsume'");
		target.mTvConsume = finder.castView(view, R.id.tv_consume, "field 'mTvConsume'");
		view = finder.findRequiredView(source, R.id.tv_voucher_details, "field 'mTvVoucherDetails'");
		target.mTvVoucherDetails = finder.castView(view, R.id.tv_voucher_details, "field 'mTvVoucherDetails'");
		view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
		target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
		view = finder.findRequiredView(source, R.id.tv_last_modified, "field 'mTvLastModified'");
		target.mTvLastModified = finder.castView(view, R.id.tv_last_modified, "field 'mTvLastModified'");
		view = finder.findRequiredView(source, R.id.tv_had, "field 'mTvHad'");
		target.mTvHad = finder.castView(view, R.id.tv_had, "field 'mTvHad'");
		view = finder.findRequiredView(source, R.id.tv_used, "field 'mTvUsed'");
		target.mTvUsed = finder.castView(view, R.id.tv_used, "field 'mTvUsed'");
		view = finder.findRequiredView(source, R.id.tv_integral, "field 'mTvIntegral'");
		target.mTvIntegral = finder.castView(view, R.id.tv_integral, "field 'mTvIntegral'");
		// The ll_ containers are bound separately from their text views so the activity can hide a
		// whole row, label included, instead of just its value.
		view = finder.findRequiredView(source, R.id.ll_integral, "field 'mLlIntegral'");
		target.mLlIntegral = finder.castView(view, R.id.ll_integral, "field 'mLlIntegral'");
		view = finder.findRequiredView(source, R.id.tv_limit, "field 'mTvLimit'");
		target.mTvLimit = finder.castView(view, R.id.tv_limit, "field 'mTvLimit'");
		view = finder.findRequiredView(source, R.id.ll_limit, "field 'mLlLimit'");
		target.mLlLimit = finder.castView(view, R.id.ll_limit, "field 'mLlLimit'");
		view = finder.findRequiredView(source, R.id.tv_lv, "field 'mTvLv'");
		target.mTvLv = finder.castView(view, R.id.tv_lv, "field 'mTvLv'");
		view = finder.findRequiredView(source, R.id.ll_lv, "field 'mLlLv'");
		target.mLlLv = finder.castView(view, R.id.ll_lv, "field 'mLlLv'");
		view = finder.findRequiredView(source, R.id.tv_generalize, "field 'mTvGeneralize'");
		target.mTvGeneralize = finder.castView(view, R.id.tv_generalize, "field 'mTvGeneralize'");
		view = finder.findRequiredView(source, R.id.ll_generalize, "field 'mLlGeneralize'");
		target.mLlGeneralize = finder.castView(view, R.id.ll_generalize, "field 'mLlGeneralize'");
		view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
		target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
	}

	@Override
	public void unbind(T target) {
		target.mTvVoucherName = null;
		target.mTvSort = null;
		target.mTvWay = null;
		target.mTvValidity = null;
		target.mTvDenomination = null;
		target.mTvTotal = null;
		target.mTvConsume = null;
		target.mTvVoucherDetails = null;
		target.mIvImage = null;
		target.mTvLastModified = null;
		target.mTvHad = null;
		target.mTvUsed = null;
		target.mTvIntegral = null;
		target.mLlIntegral = null;
		target.mTvLimit = null;
		target.mLlLimit = null;
		target.mTvLv = null;
		target.mLlLv = null;
		target.mTvGeneralize = null;
		target.mLlGeneralize = null;
		target.mTvState = null;
	}
}
