/*
 * Connects GroupBuyQuotedActivity to its inflated layout. bind looks up each required view by id,
 * casts it into the activity's matching field, and attaches debounced click listeners. Every one
 * of those listeners forwards to the single onClick method, which branches on the clicked view's
 * id. unbind clears only the field references. bind must run before the activity touches any of
 * these fields, and after unbind they are null.
 */
package com.lanvano.seller.ui.gather.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

/**
 * Describe: 报价信息
 */
public class GroupBuyQuotedActivity$$ViewBinder<T extends GroupBuyQuotedActivity> implements
        ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when the id is not found in source, using the description text to
     * name the field or method. A layout missing any of these ids therefore stops binding instead
     * of leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView(
                finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mLlSupplierSon = finder.castView(
                finder.findRequiredView(source, R.id.ll_supplier_son, "field 'mLlSupplierSon'"), R.id.ll_supplier_son, "field 'mLlSupplierSon'");
        target.mIvSupplier = finder.castView(
                finder.findRequiredView(source, R.id.iv_supplier, "field 'mIvSupplier'"), R.id.iv_supplier, "field 'mIvSupplier'");
        target.mIvRecord = finder.castView(
                finder.findRequiredView(source, R.id.iv_record, "field 'mIvRecord'"), R.id.iv_record, "field 'mIvRecord'");
        target.mLlBidGoodsSon = finder.castView(
                finder.findRequiredView(source, R.id.ll_bid_goods_son, "field 'mLlBidGoodsSon'"), R.id.ll_bid_goods_son, "field 'mLlBidGoodsSon'");
        target.mIvBidGoods = finder.castView(
                finder.findRequiredView(source, R.id.iv_bid_goods, "field 'mIvBidGoods'"), R.id.iv_bid_goods, "field 'mIvBidGoods'");
        target.mRvHeader = finder.castView(
                finder.findRequiredView(source, R.id.rv_header, "field 'mRvHeader'"), R.id.rv_header, "field 'mRvHeader'");
        target.mRvContent = finder.castView(
                finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'"), R.id.rv_content, "field 'mRvContent'");
        // One local variable is reused for each clickable id. All five ids call target.onClick, so
        // a clickable id added here also needs a matching case in the activity's switch.
        View view;
        view = finder.findRequiredView(source, R.id.ll_buyer, "method 'onClick'");
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a fast double tap on a button that launches a screen does not start it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_supplier, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_record, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bid_goods, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Nulls only the eight bound fields. The click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mLlSupplierSon = null;
        target.mIvSupplier = null;
        target.mIvRecord = null;
        target.mLlBidGoodsSon = null;
        target.mIvBidGoods = null;
        target.mRvHeader = null;
        target.mRvContent = null;
    }
}
