/*
 * Finds each of TemplateFragment's four views by id as a required view, casts it to its field's
 * type and assigns it; unbind sets the same four fields back to null.
 */
package com.lanvano.seller.ui.contract.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class TemplateFragment$$ViewBinder<T extends TemplateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One lookup serves both the field and the click handler, so its description names both for
    // the missing-view error.
    View view = (View) finder.findRequiredView(source, R.id.tv_pull_down, "field 'mTvPullDown' and method 'onClick'");
    target.mTvPullDown = (TextView) finder.castView(view, R.id.tv_pull_down, "field 'mTvPullDown'");
    // Clicks on the label reach the fragment's onClick through a listener that drops rapid
    // repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEtInput = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_input,
        "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
    target.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout,
        "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
    target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view,
        "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvPullDown = null;
    target.mEtInput = null;
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
  }
}
