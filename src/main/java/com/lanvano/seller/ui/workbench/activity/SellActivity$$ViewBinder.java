/*
 * Binds SellActivity's views and click handlers once its layout is inflated, and clears the fields
 * again on unbind. bind looks up each required view by id in source and casts it into the matching
 * field of target. For ten clickable ids it installs a DebouncingOnClickListener that forwards to
 * target.onClick, so every tap ends in one switch on the view id. unbind nulls the same ten fields
 * and leaves the listeners on the views as they are.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;

public class SellActivity$$ViewBinder<T extends SellActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id goes into the error raised when the layout lacks
   * that view. A missing id therefore fails during binding rather than showing up later as a null
   * field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that also gets a click listener, because the listener has
    // to be set on the found view after its field has been cast.
    View view;
    target.mEtInput = finder.castView((View) finder.findRequiredView(source, R.id.et_input, "field 'mEtInput'"), R.id.et_input, "field 'mEtInput'");
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    target.mSwipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'"), R.id.swipeLayout, "field 'mSwipeLayout'");
    // Views that are both a field and a click target are looked up only once. The same instance is
    // cast into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.iv_select_all, "field 'mIvSelectAll' and method 'onClick'");
    target.mIvSelectAll = finder.castView(view, R.id.iv_select_all, "field 'mIvSelectAll'");
    // The debouncing listener drops taps that come in quick succession, so rapid repeated taps are
    // not all passed on to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_putaway, "field 'mTvPutaway' and method 'onClick'");
    target.mTvPutaway = finder.castView(view, R.id.tv_putaway, "field 'mTvPutaway'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = finder.castView(view, R.id.tv_delete, "field 'mTvDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search_type, "field 'mLlSearchType' and method 'onClick'");
    target.mLlSearchType = finder.castView(view, R.id.ll_search_type, "field 'mLlSearchType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvType = finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'"), R.id.tv_type, "field 'mTvType'");
    target.mTvSupplier = finder.castView((View) finder.findRequiredView(source, R.id.tv_supplier, "field 'mTvSupplier'"), R.id.tv_supplier, "field 'mTvSupplier'");
    target.mTvClassify = finder.castView((View) finder.findRequiredView(source, R.id.tv_classify, "field 'mTvClassify'"), R.id.tv_classify, "field 'mTvClassify'");
    // From here on the ids are click-only. No field holds them, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_all, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_classify, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_supplier, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the ten view fields are cleared here. The click listeners stay attached to their views
   * and still hold a reference to target.
   */
  @Override
  public void unbind(T target) {
    target.mEtInput = null;
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mIvSelectAll = null;
    target.mTvPutaway = null;
    target.mTvDelete = null;
    target.mLlSearchType = null;
    target.mTvType = null;
    target.mTvSupplier = null;
    target.mTvClassify = null;
  }
}
