/*
 * Finds the five views FullFreeDtActivity shows by id, casts each to its field's type and stores
 * it on the activity; no listeners are attached. findRequiredView fails with the quoted field
 * description when an id is missing from the layout. unbind sets all five fields to null so the
 * activity no longer holds the views once they are released.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.MTextView;
import com.lanvano.seller.widget.MyListView;

public class FullFreeDtActivity$$ViewBinder<T extends FullFreeDtActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mansong_name, "field 'mTvMansongName'");
    target.mTvMansongName = finder.castView(view, R.id.tv_mansong_name, "field 'mTvMansongName'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.my_list_view, "field 'mMyListView'");
    target.mMyListView = finder.castView(view, R.id.my_list_view, "field 'mMyListView'");
  }

  @Override
  public void unbind(T target) {
    target.mTvMansongName = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvState = null;
    target.mMyListView = null;
  }
}
