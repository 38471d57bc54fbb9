/*
 * Binds the package goods picker's search box, goods list and pull-to-refresh layout to the views
 * with matching ids in the source. It also sends clicks on the confirm, back and search buttons to
 * the activity's single onClick handler. bind has to run after the layout is inflated, because
 * findRequiredView needs every id to be present. unbind clears only the three view fields.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class NewPackageGoodsActivity$$ViewBinder<T extends NewPackageGoodsActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'");
    target.mEtInput = finder.castView(view, R.id.et_input, "field 'mEtInput'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    // DebouncingOnClickListener suppresses rapid repeat taps, so one burst of taps on a button
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // Back and search use the same handler as confirm, and onClick tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the field references are nulled here, and the three click listeners stay attached to
   * their views.
   */
  public void unbind(T target) {
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
  }
}
