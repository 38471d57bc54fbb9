/*
 * Binds the swipe-refresh layout and the recycler view required by PhoneExclusiveActivity into its
 * fields; bind fails if the layout lacks either id.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class PhoneExclusiveActivity$$ViewBinder<T extends PhoneExclusiveActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mSwipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    /**
     * Clears both fields, so the activity no longer references the views once it is unbound.
     */
    @Override
    public void unbind(T target) {
        target.mSwipeLayout = null;
        target.mRecyclerView = null;
    }
}
