/*
 * Attaches the list, the pull-to-refresh layout and the order-number text view of a
 * ShowModifyActivity to its fields through ButterKnife's Finder, and clears them on unbind.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class ShowModifyActivity$$ViewBinder<T extends ShowModifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Here the list is looked up under recycler_view, not recyclerView as in the sell-sort
        // binder. A missing id makes findRequiredView fail with the quoted field description.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
        view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'mTvOrderSn'");
        target.mTvOrderSn = finder.castView(view, R.id.tv_order_sn, "field 'mTvOrderSn'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
        target.mTvOrderSn = null;
    }
}
