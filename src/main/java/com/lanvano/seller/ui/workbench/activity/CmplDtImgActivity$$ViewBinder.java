/*
 * Connects CmplDtImgActivity's ViewPager and dot-row LinearLayout by resource id. bind finds each
 * required view, casts it, and fails with the quoted field name if the view is missing or has the
 * wrong type. unbind clears both references so the activity no longer holds them.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class CmplDtImgActivity$$ViewBinder<T extends com.lanvano.seller.ui.workbench.activity.CmplDtImgActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.images_view, "field 'mImagesView'");
    target.mImagesView = finder.castView(view, R.id.images_view, "field 'mImagesView'");
    view = finder.findRequiredView(source, R.id.llytGroup, "field 'mLlytGroup'");
    target.mLlytGroup = finder.castView(view, R.id.llytGroup, "field 'mLlytGroup'");
  }

  @Override
  public void unbind(T target) {
    target.mImagesView = null;
    target.mLlytGroup = null;
  }
}
