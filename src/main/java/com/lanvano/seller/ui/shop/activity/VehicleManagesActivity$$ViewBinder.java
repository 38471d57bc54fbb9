/*
 * Binds the three views that VehicleManagesActivity marks with @Bind. bind finds each id in the
 * source through the ButterKnife finder, casts the view to the field's type and assigns it to the
 * target, and unbind clears the same three fields.
 */
package com.lanvano.seller.ui.shop.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class VehicleManagesActivity$$ViewBinder<T extends VehicleManagesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the layout lacks the id, so
        // a layout without et_input, swipeLayout or recycler_view stops binding here.
        target.mEtInput = finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
        target.mSwipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields leaves the activity holding no views after unbind.
        target.mEtInput = null;
        target.mSwipeLayout = null;
        target.mRecyclerView = null;
    }
}
