/*
 * Attaches GroupBuyAreaActivity's views for a given source. It looks up the input field, list and
 * side bar by ID and stores them on the target. Clicks on the back button go to the target's
 * onViewClicked. unbind clears the three stored fields but leaves the back button's listener on
 * its view.
 */
package com.lanvano.seller.ui.gather.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class GroupBuyAreaActivity$$ViewBinder<T extends GroupBuyAreaActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the ID is missing from the
        // layout, so every view bound here must exist.
        view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
        target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.side_view, "field 'mSideBarView'");
        target.mSideBarView = finder.castView(view, R.id.side_view, "field 'mSideBarView'");
        view = finder.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    @Override public void unbind(T target) {
        target.mEtInput = null;
        target.mRecyclerView = null;
        target.mSideBarView = null;
    }
}
