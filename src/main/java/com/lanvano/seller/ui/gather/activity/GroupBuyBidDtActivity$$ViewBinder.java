/*
 * Attaches GroupBuyBidDtActivity's views to the target. Eleven views are looked up and stored in
 * its fields. Eight views get a debounced listener that forwards to the target's single onClick,
 * which tells them apart by view ID. unbind nulls every stored field but leaves the listeners on
 * their views.
 */
package com.lanvano.seller.ui.gather.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

/**
 * tv_business, tv_status and tv_inquiry_name are stored as fields and also wired as click
 * targets. The other click-only views are not stored.
 */
public class GroupBuyBidDtActivity$$ViewBinder<T extends GroupBuyBidDtActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in order, and the first missing required ID stops binding, so later fields stay
     * unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so a failure message says which
        // member needed the missing view.
        view = finder.findRequiredView(source, R.id.tv_business, "field 'mTvBusiness' and method 'onClick'");
        target.mTvBusiness = finder.castView(view, R.id.tv_business, "field 'mTvBusiness'");
        // DebouncingOnClickListener ignores further debounced clicks until the current one has
        // been handled, so a fast double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        // The collapsible section bodies and their arrow icons are stored so onClick can toggle
        // their visibility and activated state.
        view = finder.findRequiredView(source, R.id.ll_supplier_son, "field 'mLlSupplierSon'");
        target.mLlSupplierSon = finder.castView(view, R.id.ll_supplier_son, "field 'mLlSupplierSon'");
        view = finder.findRequiredView(source, R.id.iv_supplier, "field 'mIvSupplier'");
        target.mIvSupplier = finder.castView(view, R.id.iv_supplier, "field 'mIvSupplier'");
        view = finder.findRequiredView(source, R.id.ll_rules_son, "field 'mLlRulesSon'");
        target.mLlRulesSon = finder.castView(view, R.id.ll_rules_son, "field 'mLlRulesSon'");
        view = finder.findRequiredView(source, R.id.iv_rules, "field 'mIvRules'");
        target.mIvRules = finder.castView(view, R.id.iv_rules, "field 'mIvRules'");
        view = finder.findRequiredView(source, R.id.ll_bid_goods_son, "field 'mLlBidGoodsSon'");
        target.mLlBidGoodsSon = finder.castView(view, R.id.ll_bid_goods_son, "field 'mLlBidGoodsSon'");
        view = finder.findRequiredView(source, R.id.iv_bid_goods, "field 'mIvBidGoods'");
        target.mIvBidGoods = finder.castView(view, R.id.iv_bid_goods, "field 'mIvBidGoods'");
        // Both lists are stored; the activity gives rv_header a vertical layout and rv_content a
        // horizontal one.
        view = finder.findRequiredView(source, R.id.rv_header, "field 'mRvHeader'");
        target.mRvHeader = finder.castView(view, R.id.rv_header, "field 'mRvHeader'");
        view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
        target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus' and method 'onClick'");
        target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_inquiry_name, "field 'mTvInquiryName' and method 'onClick'");
        target.mTvInquiryName = finder.castView(view, R.id.tv_inquiry_name, "field 'mTvInquiryName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        // From here on, views are found only to attach listeners, but a missing ID still stops
        // binding.
        view = finder.findRequiredView(source, R.id.ll_buyer, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_supplier, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_rules, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bid_goods, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClick(v);
            }
        });
    }

    /**
     * Drops the activity's view references; the click listeners set in bind are not removed.
     */
    @Override public void unbind(T target) {
        target.mTvInquiryName = null;
        target.mTvStatus = null;
        target.mTvBusiness = null;
        target.mLlSupplierSon = null;
        target.mIvSupplier = null;
        target.mLlRulesSon = null;
        target.mIvRules = null;
        target.mLlBidGoodsSon = null;
        target.mIvBidGoods = null;
        target.mRvHeader = null;
        target.mRvContent = null;
    }
}
