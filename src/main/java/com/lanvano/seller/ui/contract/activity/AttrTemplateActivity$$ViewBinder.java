/*
 * Looks up the R.id.slide_lst view in the given source, casts it into the target activity's
 * mListView, and clears that field again on unbind; findRequiredView fails if the view is absent.
 */
package com.lanvano.seller.ui.contract.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;
import com.yydcdut.sdlv.SlideAndDragListView;

public class AttrTemplateActivity$$ViewBinder<T extends AttrTemplateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slide_lst, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.slide_lst, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
  }
}
