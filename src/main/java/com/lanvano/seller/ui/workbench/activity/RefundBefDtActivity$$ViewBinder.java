/*
 * Connects the fields of RefundBefDtActivity to the views of its inflated layout and sends clicks
 * on five of those views to the activity's single onClick method. bind takes each id in turn: it
 * finds the view in source through the Finder, casts it to the field's declared type and assigns
 * it to the target. bind must run after the layout exists, or the first required lookup fails.
 * unbind clears the same 30 fields that bind assigns.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

/**
 * Typed on T so the same binder also serves subclasses of RefundBefDtActivity, whose fields are
 * reached through the target parameter.
 */
public class RefundBefDtActivity$$ViewBinder<T extends RefundBefDtActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run top to bottom, and the first id missing from source stops the binding with
     * ButterKnife's error for that field. Fields before that point are set, and fields after it
     * stay unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each required lookup fails when the id is absent, and castView fails when the view is
        // not the field's type. The quoted text names the field in either error message.
        target.mMyListView = finder.castView(finder.findRequiredView(source, R.id.my_list_view, "field 'mMyListView'"), R.id.my_list_view, "field 'mMyListView'");
        target.mIvArrow = finder.castView(finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow'"), R.id.iv_arrow, "field 'mIvArrow'");
        target.mTvShippingFee = finder.castView(finder.findRequiredView(source, R.id.tv_shipping_fee, "field 'mTvShippingFee'"), R.id.tv_shipping_fee, "field 'mTvShippingFee'");
        target.mTvOrderAmount = finder.castView(finder.findRequiredView(source, R.id.tv_order_amount, "field 'mTvOrderAmount'"), R.id.tv_order_amount, "field 'mTvOrderAmount'");
        target.mTvOrderSn = finder.castView(finder.findRequiredView(source, R.id.tv_order_sn, "field 'mTvOrderSn'"), R.id.tv_order_sn, "field 'mTvOrderSn'");
        target.mTvReciverName = finder.castView(finder.findRequiredView(source, R.id.tv_reciver_name, "field 'mTvReciverName'"), R.id.tv_reciver_name, "field 'mTvReciverName'");
        target.mTvRefundSn = finder.castView(finder.findRequiredView(source, R.id.tv_refund_sn, "field 'mTvRefundSn'"), R.id.tv_refund_sn, "field 'mTvRefundSn'");
        target.mTvBuyerName = finder.castView(finder.findRequiredView(source, R.id.tv_buyer_name, "field 'mTvBuyerName'"), R.id.tv_buyer_name, "field 'mTvBuyerName'");
        target.mTvReasonInfo = finder.castView(finder.findRequiredView(source, R.id.tv_reason_info, "field 'mTvReasonInfo'"), R.id.tv_reason_info, "field 'mTvReasonInfo'");
        target.mTvRefundAmount = finder.castView(finder.findRequiredView(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'"), R.id.tv_refund_amount, "field 'mTvRefundAmount'");
        target.mTvBuyerMessage = finder.castView(finder.findRequiredView(source, R.id.tv_buyer_message, "field 'mTvBuyerMessage'"), R.id.tv_buyer_message, "field 'mTvBuyerMessage'");
        target.mTvNoImg = finder.castView(finder.findRequiredView(source, R.id.tv_no_img, "field 'mTvNoImg'"), R.id.tv_no_img, "field 'mTvNoImg'");

        // One local is reused for every view that also needs a listener, because the listener must
        // be attached to the found view rather than to the cast field.
        View view;
        // The description names both the field and the onClick method, since this view serves as
        // each of them.
        view = finder.findRequiredView(source, R.id.iv_seller_state, "field 'mIvSellerState' and method 'onClick'");
        target.mIvSellerState = finder.castView(view, R.id.iv_seller_state, "field 'mIvSellerState'");
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap on the toggle reaches onClick once. The toggle would otherwise flip
        // twice and end where it began.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onClick, which tells the sources apart by view id.
                target.onClick(v);
            }
        });

        target.mEdtSellerMessage = finder.castView(finder.findRequiredView(source, R.id.edt_seller_message, "field 'mEdtSellerMessage'"), R.id.edt_seller_message, "field 'mEdtSellerMessage'");
        target.mLlSellerDealPend = finder.castView(finder.findRequiredView(source, R.id.ll_seller_deal_pend, "field 'mLlSellerDealPend'"), R.id.ll_seller_deal_pend, "field 'mLlSellerDealPend'");
        target.mTvSellerState = finder.castView(finder.findRequiredView(source, R.id.tv_seller_state, "field 'mTvSellerState'"), R.id.tv_seller_state, "field 'mTvSellerState'");
        target.mTvSellerMessage = finder.castView(finder.findRequiredView(source, R.id.tv_seller_message, "field 'mTvSellerMessage'"), R.id.tv_seller_message, "field 'mTvSellerMessage'");
        target.mLlSellerDeal = finder.castView(finder.findRequiredView(source, R.id.ll_seller_deal, "field 'mLlSellerDeal'"), R.id.ll_seller_deal, "field 'mLlSellerDeal'");
        target.mTvRefundState = finder.castView(finder.findRequiredView(source, R.id.tv_refund_state, "field 'mTvRefundState'"), R.id.tv_refund_state, "field 'mTvRefundState'");
        target.mTvAdminMessage = finder.castView(finder.findRequiredView(source, R.id.tv_admin_message, "field 'mTvAdminMessage'"), R.id.tv_admin_message, "field 'mTvAdminMessage'");
        target.mLlMallPlatform = finder.castView(finder.findRequiredView(source, R.id.ll_mall_platform, "field 'mLlMallPlatform'"), R.id.ll_mall_platform, "field 'mLlMallPlatform'");

        // The confirm button is both a field and a click source. Debouncing here stops a double
        // tap from submitting the seller's decision twice.
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.mLlSubmit = finder.castView(finder.findRequiredView(source, R.id.ll_submit, "field 'mLlSubmit'"), R.id.ll_submit, "field 'mLlSubmit'");
        target.mLlAdminMessage = finder.castView(finder.findRequiredView(source, R.id.ll_admin_message, "field 'mLlAdminMessage'"), R.id.ll_admin_message, "field 'mLlAdminMessage'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mTvModifyAmount = finder.castView(finder.findRequiredView(source, R.id.tv_modify_amount, "field 'mTvModifyAmount'"), R.id.tv_modify_amount, "field 'mTvModifyAmount'");
        target.mLlModifyAmount = finder.castView(finder.findRequiredView(source, R.id.ll_modify_amount, "field 'mLlModifyAmount'"), R.id.ll_modify_amount, "field 'mLlModifyAmount'");
        target.mTvOrderRefundAmount = finder.castView(finder.findRequiredView(source, R.id.tv_order_refund_amount, "field 'mTvOrderRefundAmount'"), R.id.tv_order_refund_amount, "field 'mTvOrderRefundAmount'");
        target.mLlOrderRefundAmount = finder.castView(finder.findRequiredView(source, R.id.ll_order_refund_amount, "field 'mLlOrderRefundAmount'"), R.id.ll_order_refund_amount, "field 'mLlOrderRefundAmount'");
        target.mTvActualAmount = finder.castView(finder.findRequiredView(source, R.id.tv_actual_amount, "field 'mTvActualAmount'"), R.id.tv_actual_amount, "field 'mTvActualAmount'");

        // This view gets a listener but no field, so unbind has nothing to clear for it. The
        // listener stays on the view.
        view = finder.findRequiredView(source, R.id.ll_order, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Same listener-only wiring as ll_order. onClick opens the shipping screen for this id.
        view = finder.findRequiredView(source, R.id.ll_consign, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Listener-only view whose click expands or collapses the goods list in onClick.
        view = finder.findRequiredView(source, R.id.ll_down, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Undoes the field assignments of bind so that the activity no longer holds its views. The
     * click listeners remain set on the views themselves.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the order bind assigned them. Any new binding needs a matching
        // line here.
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
        target.mTvBuyerMessage = null;
        target.mTvNoImg = null;
        target.mIvSellerState = null;
        target.mEdtSellerMessage = null;
        target.mLlSellerDealPend = null;
        target.mTvSellerState = null;
        target.mTvSellerMessage = null;
        target.mLlSellerDeal = null;
        target.mTvRefundState = null;
        target.mTvAdminMessage = null;
        target.mLlMallPlatform = null;
        target.mBtnConfirm = null;
        target.mLlSubmit = null;
        target.mLlAdminMessage = null;
        target.mRecyclerView = null;
        target.mTvModifyAmount = null;
        target.mLlModifyAmount = null;
        target.mTvOrderRefundAmount = null;
        target.mLlOrderRefundAmount = null;
        target.mTvActualAmount = null;
    }
}
