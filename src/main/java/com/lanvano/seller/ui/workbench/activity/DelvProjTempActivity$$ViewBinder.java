/*
 * Binds the SlideAndDragListView with id slide_lst to DelvProjTempActivity.mListView in bind and
 * clears that reference in unbind; a missing view makes the required lookup fail.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class DelvProjTempActivity$$ViewBinder<T extends DelvProjTempActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slide_lst, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.slide_lst, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
