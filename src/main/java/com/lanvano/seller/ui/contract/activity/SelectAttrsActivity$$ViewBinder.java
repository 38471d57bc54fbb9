/*
 * Binds the SlideAndDragListView with id slide_lst to mListView and nulls it again on unbind.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class SelectAttrsActivity$$ViewBinder<T extends com.lanvano.seller.ui.contract.activity.SelectAttrsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slide_lst, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.slide_lst, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
