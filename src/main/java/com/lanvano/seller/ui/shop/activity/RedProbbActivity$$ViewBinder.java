/*
 * Binds the six views of the member-picking screen into the activity's fields once its layout
 * exists. Taps on the pull-down label and the confirm button go through a debouncing listener to
 * the activity's single onClick, which tells them apart by view id. bind has to run before the
 * activity touches any of these fields. unbind sets them back to null.
 */
package com.lanvano.seller.ui.shop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class RedProbbActivity$$ViewBinder<T extends RedProbbActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView raises an error naming the field if the id is absent from the inflated
        // layout. A missing view therefore fails here at bind time instead of leaving a null field
        // for later code to trip over.
        target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mEtInput = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
        // One looked-up View serves twice: it is cast into the field, and it also receives the
        // click listener. The description string names both uses so a failure message covers each
        // of them.
        View view = (View) finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
        target.mTvPullDown = (TextView) finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'"), R.id.ll_bottom, "field 'mLlBottom'");
        // The local view is reused for the confirm button, which gets the same field-plus-listener
        // treatment as the pull-down label.
        view = (View) finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Each field that bind assigned is cleared here, so the activity stops referring to views
        // once it is unbound.
        target.mSwipeLayout = null;
        target.mRecyclerView = null;
        target.mEtInput = null;
        target.mTvPullDown = null;
        target.mLlBottom = null;
        target.mBtnConfirm = null;
    }
}
