/*
 * Binds the fragment's swipe layout and list view from the inflated source view into its fields,
 * and clears both fields again on unbind.
 */
package com.lanvano.seller.ui.gather.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class GroupBuyTenderRvFragment$$ViewBinder<T extends GroupBuyTenderRvFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing swipeLayout or recycler_view id makes binding fail with the quoted field
        // description instead of leaving the field null.
        target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind both fields are null, so code that touches them later sees null.
        target.mSwipeLayout = null;
        target.mRecyclerView = null;
    }
}
