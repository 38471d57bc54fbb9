/*
 * Connects the activity's two view fields to the inflated layout, and releases them again. bind
 * looks up each view by resource id and casts it to the field's type. unbind sets both fields back
 * to null.
 */
package com.lanvano.seller.ui.contract.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class ContractDetailsActivity$$ViewBinder<T extends ContractDetailsActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The text naming each field is used in the error raised when a required view is absent.
        target.mRecyclerView  = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"),
                R.id.recyclerView, "field 'mRecyclerView'");
        target.mSwipeLayout  = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"),
                R.id.swipeLayout, "field 'mSwipeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
    }
}
