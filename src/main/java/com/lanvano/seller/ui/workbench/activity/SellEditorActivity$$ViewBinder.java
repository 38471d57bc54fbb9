/*
 * Binds SellEditorActivity's editing views: the goods image, the name label, and three inputs for
 * price, market price and storage. bind finds each required view by id and casts it into its
 * field. It also attaches a debouncing click listener on the confirm button that forwards to
 * target.onClick. unbind nulls the five fields. The confirm button has no field, so it is found
 * only to attach the listener.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvano.seller.R;
import com.lanvano.seller.widget.ClearEditText;

public class SellEditorActivity$$ViewBinder<T extends SellEditorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    target.mIvGoodsPic = finder.castView(view, R.id.iv_goods_pic, "field 'mIvGoodsPic'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
    view = finder.findRequiredView(source, R.id.et_goods_price, "field 'mEtGoodsPrice'");
    target.mEtGoodsPrice = finder.castView(view, R.id.et_goods_price, "field 'mEtGoodsPrice'");
    view = finder.findRequiredView(source, R.id.et_market_price, "field 'mEtMarketPrice'");
    target.mEtMarketPrice = finder.castView(view, R.id.et_market_price, "field 'mEtMarketPrice'");
    view = finder.findRequiredView(source, R.id.et_goods_repertory, "field 'mEtGoodsRepertory'");
    target.mEtGoodsRepertory = finder.castView(view, R.id.et_goods_repertory, "field 'mEtGoodsRepertory'");
    // The error text mentions only the method, because no field is bound to btn_confirm.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The confirm listener stays on its view; only the five field references are released.
    target.mIvGoodsPic = null;
    target.mTvGoodsName = null;
    target.mEtGoodsPrice = null;
    target.mEtMarketPrice = null;
    target.mEtGoodsRepertory = null;
  }
}
