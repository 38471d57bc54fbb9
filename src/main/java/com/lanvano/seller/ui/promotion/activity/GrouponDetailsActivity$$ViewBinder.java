/*
 * Binds the views of the group-buy detail screen to its fields. bind finds each required view by
 * id in the source, casts it to the field's type and stores it on the target. The text argument
 * names the field in the error raised when a view is missing or has the wrong type. unbind clears
 * the same eleven fields so the target holds no view references afterwards, and no click listeners
 * are attached here.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvano.seller.R;

public class GrouponDetailsActivity$$ViewBinder<T extends com.lanvano.seller.ui.promotion.activity.GrouponDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for every lookup; each pair of calls finds the view, then casts it
    // and assigns it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    view = finder.findRequiredView(source, R.id.tv_groupon_title, "field 'mTvGrouponTitle'");
    target.mTvGrouponTitle = finder.castView(view, R.id.tv_groupon_title, "field 'mTvGrouponTitle'");
    view = finder.findRequiredView(source, R.id.tv_groupon_, "field 'mTvGroupon'");
    target.mTvGroupon = finder.castView(view, R.id.tv_groupon_, "field 'mTvGroupon'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_views, "field 'mTvViews'");
    target.mTvViews = finder.castView(view, R.id.tv_views, "field 'mTvViews'");
    view = finder.findRequiredView(source, R.id.tv_buyer_count, "field 'mTvBuyerCount'");
    target.mTvBuyerCount = finder.castView(view, R.id.tv_buyer_count, "field 'mTvBuyerCount'");
    // The only non-text view; the cast yields the ImageView type of its field.
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_groupbuy_price, "field 'mTvGroupbuyPrice'");
    target.mTvGroupbuyPrice = finder.castView(view, R.id.tv_groupbuy_price, "field 'mTvGroupbuyPrice'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
  }

  @Override
  public void unbind(T target) {
    // Must clear every field that bind sets; a field added there needs a matching line here.
    target.mTvState = null;
    target.mTvGrouponTitle = null;
    target.mTvGroupon = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvViews = null;
    target.mTvBuyerCount = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvGroupbuyPrice = null;
    target.mTvGoodsPrice = null;
  }
}
