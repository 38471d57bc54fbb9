/*
 * Connects OrderLogisticsActivity's list field to the view with id recyclerView in its layout:
 * bind finds and casts the view and stores it in the field, and unbind clears it.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class OrderLogisticsActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.OrderLogisticsActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field description goes with each lookup and cast so those calls can name the
        // field they serve.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the field after unbinding stops the activity from keeping the old list view.
        target.mRecyclerView = null;
    }
}
