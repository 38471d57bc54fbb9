/*
 * Looks up the six views of the exclusive-price screen by id and assigns each to the activity
 * field of the same role, cast to that field's type. Clicks on the submit button go to the
 * activity's onClick. findRequiredView needs every id to exist in the inflated layout, so bind
 * runs after inflation. unbind nulls the six view fields.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class NewPhoneActivity$$ViewBinder<T extends NewPhoneActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'");
    target.mIvImage = finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    target.mTvGoodsPrice = finder.castView(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'");
    // The field mTvGoodsPromotion is bound to the tv_goods_promotion_price id, and the message
    // string names the field rather than the id.
    view = finder.findRequiredView(source, R.id.tv_goods_promotion_price, "field 'mTvGoodsPromotion'");
    target.mTvGoodsPromotion = finder.castView(view, R.id.tv_goods_promotion_price, "field 'mTvGoodsPromotion'");
    view = finder.findRequiredView(source, R.id.tv_goods_storage, "field 'mTvGoodsStorage'");
    target.mTvGoodsStorage = finder.castView(view, R.id.tv_goods_storage, "field 'mTvGoodsStorage'");
    view = finder.findRequiredView(source, R.id.et_phone_price, "field 'mEtPhonePrice'");
    target.mEtPhonePrice = finder.castView(view, R.id.et_phone_price, "field 'mEtPhonePrice'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // The debounced listener lets a burst of taps on submit reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  /**
   * The submit button's click listener stays attached, and only the six view references are
   * cleared.
   */
  public void unbind(T target) {
    target.mIvImage = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mTvGoodsPromotion = null;
    target.mTvGoodsStorage = null;
    target.mEtPhonePrice = null;
  }
}
