/*
 * Binds four views from the activity layout into PackageActivity's fields and sends taps on the
 * pull-down text to its onClick; unbind clears the same fields. Each lookup is required, so bind
 * fails if the layout lacks one of these ids.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class PackageActivity$$ViewBinder<T extends PackageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mSwipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        // One lookup serves both the mTvPullDown field and its click listener, so the view is
        // found once and reused for both.
        View view = (View) finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
        target.mTvPullDown = (TextView) finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
        // The debouncing listener drops rapid repeat taps before it calls the activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.mEtInput = finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipeLayout = null;
        target.mRecyclerView = null;
        target.mTvPullDown = null;
        target.mEtInput = null;
    }
}
