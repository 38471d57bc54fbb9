/*
 * Connects the four views of the personal-info layout to the fields of a MinePersonInfoActivity.
 * findRequiredView fails if any id is absent from the inflated source. No click listeners are set,
 * so the screen is display-only.
 */
package com.lanvano.seller.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lanvano.seller.R;

public class MinePersonInfoActivity$$ViewBinder<T extends MinePersonInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_member_avatar, "field 'mIvMemberAvatar'");
    target.mIvMemberAvatar = finder.castView(view, R.id.iv_member_avatar, "field 'mIvMemberAvatar'");
    view = finder.findRequiredView(source, R.id.tv_member_name, "field 'mTvMemberName'");
    target.mTvMemberName = finder.castView(view, R.id.tv_member_name, "field 'mTvMemberName'");
    view = finder.findRequiredView(source, R.id.tv_seller_group_name, "field 'mTvSellerGroupName'");
    target.mTvSellerGroupName = finder.castView(view, R.id.tv_seller_group_name, "field 'mTvSellerGroupName'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName'");
    target.mTvStoreName = finder.castView(view, R.id.tv_store_name, "field 'mTvStoreName'");
  }

  /**
   * Clears every field that bind set, so the activity no longer references its views.
   */
  @Override public void unbind(T target) {
    target.mIvMemberAvatar = null;
    target.mTvMemberName = null;
    target.mTvSellerGroupName = null;
    target.mTvStoreName = null;
  }
}
