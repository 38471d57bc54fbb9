/*
 * Binds the voucher fragment's list and pull-to-refresh views from a view source into its fields,
 * and clears both fields on unbind.
 */
package com.lanvano.seller.ui.promotion.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class VoucherFragment$$ViewBinder<T extends VoucherFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is fetched as a required view and then cast to the field's type, with the quoted
     * text naming the target field in the finder's messages.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    }

    /**
     * Nulling both fields drops the fragment's references to its views.
     */
    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
    }
}
