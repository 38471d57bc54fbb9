/*
 * Attaches the list and pull-to-refresh views of a SellSortActivity to its fields through
 * ButterKnife's Finder, and clears those fields again on unbind.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class SellSortActivity$$ViewBinder<T extends SellSortActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout has no view with
        // this id, so both ids must exist in the layout.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
    }
}
