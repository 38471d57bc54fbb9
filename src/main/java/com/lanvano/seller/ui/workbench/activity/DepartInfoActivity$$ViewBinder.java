/*
 * Fills DepartInfoActivity's list and pull-to-refresh fields. bind finds each required view by id
 * in the given source and casts it into the target's field. unbind sets both fields back to null,
 * so the activity must not use them after that.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class DepartInfoActivity$$ViewBinder<T extends DepartInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mSwipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
    }
}
