/*
 * Connects MainActivity's bottom navigation bar to its field: bind looks up the required view by
 * id, casts it and stores it in the activity, and unbind sets that field back to null.
 */
package com.lanvano.seller.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lanvano.seller.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bottom_navigation_bar, "field 'mBottomNavigationBar'");
    target.mBottomNavigationBar = finder.castView(view, R.id.bottom_navigation_bar, "field 'mBottomNavigationBar'");
  }

  @Override public void unbind(T target) {
    target.mBottomNavigationBar = null;
  }
}
