/*
 * Connects ReturnBefDtActivity's view fields and its click handler to the inflated layout. bind
 * looks up each view by resource id in source, casts it to the field's declared type and stores it
 * on target. For six ids it also installs a listener that forwards to target.onClick; three of
 * those (ll_order, ll_consign, ll_down) get a listener but no field. unbind clears the same
 * fields, so bind must run before the activity touches any of them.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.MyListView;

/**
 * The type parameter T lets a subclass of the activity reuse this binder. Every field assigned
 * here must exist with the same name and a compatible type on the activity and be reachable from
 * this package.
 */
public class ReturnBefDtActivity$$ViewBinder<T extends ReturnBefDtActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * target is declared final because each anonymous click listener below captures it. source is
	 * the object whose view hierarchy finder searches.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// A single local is reused for every lookup, and each lookup overwrites it before the next
		// cast or listener uses it.
		View view;
		// findRequiredView throws an exception naming the quoted description when the id is not in
		// the layout, so a missing view shows up at bind time rather than as a later null.
		// castView then checks the view's type and uses the same description in its own error.
		view = finder.findRequiredView(source, R.id.my_list_view, "field 'mMyListView'");
		target.mMyListView = finder.castView(view, R.id.my_list_view, "field 'mMyListView'");
		view = finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow'");
		target.mIvArrow = finder.castView(view, R.id.iv_arrow, "field 'mIvArrow'");
		view = finder.findRequiredView(source, R.id.tv_shipping_fee, "field 'mTvShippingFee'");
		target.mTvShippingFee = finder.castView(view, R.id.tv_shipping_fee, "field 'mTvShippingFee'");
		view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'mTvOrderAmount'");
		target.mTvOrderAmount = finder.castView(view, R.id.tv_order_amount, "field 'mTvOrderAmount'");
		view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'mTvOrderSn'");
		target.mTvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'mTvOrderSn'");
		view = finder.findRequiredView(source, R.id.tv_reciver_name, "field 'mTvReciverName'");
		target.mTvReciverName = finder.castView(view, R.id.tv_reciver_name, "field 'mTvReciverName'");
		view = finder.findRequiredView(source, R.id.tv_refund_sn, "field 'mTvRefundSn'");
		target.mTvRefundSn = finder.castView(view, R.id.tv_refund_sn, "field 'mTvRefundSn'");
		view = finder.findRequiredView(source, R.id.tv_buyer_name, "field 'mTvBuyerName'");
		target.mTvBuyerName = finder.castView(view, R.id.tv_buyer_name, "field 'mTvBuyerName'");
		view = finder.findRequiredView(source, R.id.tv_reason_info, "field 'mTvReasonInfo'");
		target.mTvReasonInfo = finder.castView(view, R.id.tv_reason_info, "field 'mTvReasonInfo'");
		view = finder.findRequiredView(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'");
		target.mTvRefundAmount = finder.castView(view, R.id.tv_refund_amount, "field 'mTvRefundAmount'");
		view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'mTvGoodsNum'");
		target.mTvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'mTvGoodsNum'");
		view = finder.findRequiredView(source, R.id.tv_buyer_message, "field 'mTvBuyerMessage'");
		target.mTvBuyerMessage = finder.castView(view, R.id.tv_buyer_message, "field 'mTvBuyerMessage'");
		view = finder.findRequiredView(source, R.id.tv_no_img, "field 'mTvNoImg'");
		target.mTvNoImg = finder.castView(view, R.id.tv_no_img, "field 'mTvNoImg'");
		// The description names both the field and the method because this view feeds both. The
		// text is only used in an error message if the lookup fails.
		view = finder.findRequiredView(source, R.id.iv_seller_state, "field 'mIvSellerState' and method 'onClick'");
		target.mIvSellerState = finder.castView(view, R.id.iv_seller_state, "field 'mIvSellerState'");
		// DebouncingOnClickListener drops any click that arrives before its re-enable step, posted
		// to the main thread after the previous click, has run. This keeps a quick double tap from
		// reaching onClick twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All six listeners call the same target.onClick, which tells views apart by their
				// id. A view wired here therefore also needs a matching case in that switch, or
				// its clicks do nothing.
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.iv_return_type, "field 'mIvReturnType' and method 'onClick'");
		target.mIvReturnType = finder.castView(view, R.id.iv_return_type, "field 'mIvReturnType'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// From here, most lookups only store the view. The activity shows, hides or fills these
		// views, but no click on them is routed through this binder.
		view = finder.findRequiredView(source, R.id.edt_seller_message, "field 'mEdtSellerMessage'");
		target.mEdtSellerMessage = finder.castView(view, R.id.edt_seller_message, "field 'mEdtSellerMessage'");
		view = finder.findRequiredView(source, R.id.ll_seller_deal_pend, "field 'mLlSellerDealPend'");
		target.mLlSellerDealPend = finder.castView(view, R.id.ll_seller_deal_pend, "field 'mLlSellerDealPend'");
		view = finder.findRequiredView(source, R.id.tv_seller_state, "field 'mTvSellerState'");
		target.mTvSellerState = finder.castView(view, R.id.tv_seller_state, "field 'mTvSellerState'");
		view = finder.findRequiredView(source, R.id.tv_seller_message, "field 'mTvSellerMessage'");
		target.mTvSellerMessage = finder.castView(view, R.id.tv_seller_message, "field 'mTvSellerMessage'");
		view = finder.findRequiredView(source, R.id.ll_logistics, "field 'mLlLogistics'");
		target.mLlLogistics = finder.castView(view, R.id.ll_logistics, "field 'mLlLogistics'");
		view = finder.findRequiredView(source, R.id.ll_receive_message, "field 'mLlReceiveMessage'");
		target.mLlReceiveMessage = finder.castView(view, R.id.ll_receive_message, "field 'mLlReceiveMessage'");
		view = finder.findRequiredView(source, R.id.ll_seller_deal, "field 'mLlSellerDeal'");
		target.mLlSellerDeal = finder.castView(view, R.id.ll_seller_deal, "field 'mLlSellerDeal'");
		view = finder.findRequiredView(source, R.id.tv_refund_state, "field 'mTvRefundState'");
		target.mTvRefundState = finder.castView(view, R.id.tv_refund_state, "field 'mTvRefundState'");
		view = finder.findRequiredView(source, R.id.tv_admin_message, "field 'mTvAdminMessage'");
		target.mTvAdminMessage = finder.castView(view, R.id.tv_admin_message, "field 'mTvAdminMessage'");
		view = finder.findRequiredView(source, R.id.ll_mall_platform, "field 'mLlMallPlatform'");
		target.mLlMallPlatform = finder.castView(view, R.id.ll_mall_platform, "field 'mLlMallPlatform'");
		// The confirm button is both stored and wired. Its click reaches the btn_confirm case in
		// onClick, which validates and submits the seller's note.
		view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
		target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_submit, "field 'mLlSubmit'");
		target.mLlSubmit = finder.castView(view, R.id.ll_submit, "field 'mLlSubmit'");
		view = finder.findRequiredView(source, R.id.ll_admin_message, "field 'mLlAdminMessage'");
		target.mLlAdminMessage = finder.castView(view, R.id.ll_admin_message, "field 'mLlAdminMessage'");
		view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, R.id.tv_return_express, "field 'mTvReturnExpress'");
		target.mTvReturnExpress = finder.castView(view, R.id.tv_return_express, "field 'mTvReturnExpress'");
		view = finder.findRequiredView(source, R.id.tv_receive_message, "field 'mTvReceiveMessage'");
		target.mTvReceiveMessage = finder.castView(view, R.id.tv_receive_message, "field 'mTvReceiveMessage'");
		view = finder.findRequiredView(source, R.id.tv_modify_amount, "field 'mTvModifyAmount'");
		target.mTvModifyAmount = finder.castView(view, R.id.tv_modify_amount, "field 'mTvModifyAmount'");
		view = finder.findRequiredView(source, R.id.ll_modify_amount, "field 'mLlModifyAmount'");
		target.mLlModifyAmount = finder.castView(view, R.id.ll_modify_amount, "field 'mLlModifyAmount'");
		view = finder.findRequiredView(source, R.id.tv_order_refund_amount, "field 'mTvOrderRefundAmount'");
		target.mTvOrderRefundAmount = finder.castView(view, R.id.tv_order_refund_amount, "field 'mTvOrderRefundAmount'");
		view = finder.findRequiredView(source, R.id.ll_order_refund_amount, "field 'mLlOrderRefundAmount'");
		target.mLlOrderRefundAmount = finder.castView(view, R.id.ll_order_refund_amount, "field 'mLlOrderRefundAmount'");
		view = finder.findRequiredView(source, R.id.tv_actual_amount, "field 'mTvActualAmount'");
		target.mTvActualAmount = finder.castView(view, R.id.tv_actual_amount, "field 'mTvActualAmount'");
		// These last three lookups only attach a listener and keep no field on target. The
		// activity reaches these views only through the View passed to onClick.
		view = finder.findRequiredView(source, R.id.ll_order, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Clicks on ll_consign reach onClick, which opens the consignment screen with the current
		// detail serialized to JSON.
		view = finder.findRequiredView(source, R.id.ll_consign, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Clicks on ll_down reach onClick, which toggles the goods list and the arrow's activated
		// state.
		view = finder.findRequiredView(source, R.id.ll_down, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	/**
	 * Sets each of the 36 fields stored in bind back to null, so the activity stops holding the
	 * views. The click listeners installed in bind stay attached to the views themselves.
	 */
	@Override public void unbind(T target) {
		target.mMyListView = null;
		target.mIvArrow = null;
		target.mTvShippingFee = null;
		target.mTvOrderAmount = null;
		target.mTvOrderSn = null;
		target.mTvReciverName = null;
		target.mTvRefundSn = null;
		target.mTvBuyerName = null;
		target.mTvReasonInfo = null;
		target.mTvRefundAmount = null;
		target.mTvGoodsNum = null;
		target.mTvBuyerMessage = null;
		target.mTvNoImg = null;
		target.mIvSellerState = null;
		target.mIvReturnType = null;
		target.mEdtSellerMessage = null;
		target.mLlSellerDealPend = null;
		target.mTvSellerState = null;
		target.mTvSellerMessage = null;
		target.mLlLogistics = null;
		target.mLlReceiveMessage = null;
		target.mLlSellerDeal = null;
		target.mTvRefundState = null;
		target.mTvAdminMessage = null;
		target.mLlMallPlatform = null;
		target.mBtnConfirm = null;
		target.mLlSubmit = null;
		target.mLlAdminMessage = null;
		target.mRecyclerView = null;
		target.mTvReturnExpress = null;
		target.mTvReceiveMessage = null;
		target.mTvModifyAmount = null;
		target.mLlModifyAmount = null;
		target.mTvOrderRefundAmount = null;
		target.mLlOrderRefundAmount = null;
		target.mTvActualAmount = null;
	}
}
