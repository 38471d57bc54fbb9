/*
 * Connects AcListDtActivity's four annotated fields to their views. bind finds each id with
 * findRequiredView and casts it into the matching field: two as TextView and two as MTextView.
 * unbind clears all four fields. Each quoted field name is used in the failure message when a
 * required view is absent from the layout.
 */
package com.lanvano.seller.ui.account.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.MTextView;

public class AcListDtActivity$$ViewBinder<T extends com.lanvano.seller.ui.account.activity.AcListDtActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_member_name, "field 'mTvMemberName'");
    target.mTvMemberName = finder.castView(view, R.id.tv_member_name, "field 'mTvMemberName'");
    view = finder.findRequiredView(source, R.id.tv_member_truename, "field 'mTvMemberTruename'");
    target.mTvMemberTruename = finder.castView(view, R.id.tv_member_truename, "field 'mTvMemberTruename'");
    view = finder.findRequiredView(source, R.id.tv_buyer_group_name, "field 'mTvBuyerGroupName'");
    target.mTvBuyerGroupName = finder.castView(view, R.id.tv_buyer_group_name, "field 'mTvBuyerGroupName'");
    view = finder.findRequiredView(source, R.id.tv_seller_group_name, "field 'mTvSellerGroupName'");
    target.mTvSellerGroupName = finder.castView(view, R.id.tv_seller_group_name, "field 'mTvSellerGroupName'");
  }

  @Override
  public void unbind(T target) {
    target.mTvMemberName = null;
    target.mTvMemberTruename = null;
    target.mTvBuyerGroupName = null;
    target.mTvSellerGroupName = null;
  }
}
