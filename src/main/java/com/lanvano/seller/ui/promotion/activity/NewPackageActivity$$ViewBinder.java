/*
 * Attaches NewPackageActivity's views: bind looks up the required recycler view and stores it in
 * mRecyclerView, and sends confirm-button clicks to the activity's onClick. unbind clears that
 * field reference again.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class NewPackageActivity$$ViewBinder<T extends NewPackageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        View view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        // DebouncingOnClickListener filters out repeated clicks that come in quick succession
        // before it forwards one to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
