/*
 * Connects a SalesManActivity's fields to views found in source. bind looks up each required view
 * by id, casts it to the field's type and stores it on target. It also sends clicks on the
 * pull-down text view to target.onClick. unbind sets the same four fields back to null, so bind
 * must run before the activity reads them.
 */
package com.lanvano.seller.ui.shop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class SalesManActivity$$ViewBinder<T extends SalesManActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mEtInput = finder.castView(finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
        target.mSwipeLayout = finder.castView(finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        View view;
        // The view is looked up once and used for both the field and the click listener, so the
        // error text names both uses.
        view = finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
        target.mTvPullDown = finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
        // ButterKnife's DebouncingOnClickListener ignores a second click that arrives while the
        // first is still being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mEtInput = null;
        target.mSwipeLayout = null;
        target.mRecyclerView = null;
        target.mTvPullDown = null;
    }
}
