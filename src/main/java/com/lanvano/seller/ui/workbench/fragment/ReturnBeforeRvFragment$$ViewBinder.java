/*
 * Connects a ReturnBeforeRvFragment to its layout: bind finds the swipe-refresh layout and the
 * recycler view by id, casts them and stores them, and unbind sets both fields back to null.
 */
package com.lanvano.seller.ui.workbench.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class ReturnBeforeRvFragment$$ViewBinder<T extends ReturnBeforeRvFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is not in the layout, and castView fails when the
        // view is not of the field's type, so a layout mismatch shows up at bind time.
        target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipeLayout = null;
        target.mRecyclerView = null;
    }
}
