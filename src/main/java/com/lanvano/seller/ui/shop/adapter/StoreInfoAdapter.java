/*
 * Shows each store goods item with name, price, struck-through market price and image. Prices go
 * through formatYuanSymbol, and the picture is loaded by ImageLoader into the row's image view
 * using the adapter's context.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.StoreGoodsEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class StoreInfoAdapter extends BaseQuickAdapter {

    public StoreInfoAdapter(List datas) {
        super(R.layout.item_store_info, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The adapter is raw-typed, so every item must be a StoreGoodsEntity.DatasBean or this
        // cast throws ClassCastException.
        StoreGoodsEntity.DatasBean bean = (StoreGoodsEntity.DatasBean) item;
        bindStoreInfo(holder, bean);
    }

    protected void bindStoreInfo(BaseViewHolder holder, StoreGoodsEntity.DatasBean bean){
        holder.setText(R.id.tv_goods_name, bean.getGoods_name())
                .setText(R.id.tv_goods_price, SellerUiUtils.formatYuanSymbol(bean.getGoods_price()));

        TextView marketPriceView = holder.getView(R.id.tv_goods_marketprice);
        marketPriceView.setText(SellerUiUtils.formatYuanSymbol(bean.getGoods_marketprice()));
        // Set on every bind so the market price always appears crossed out next to the selling
        // price, including on recycled rows.
        marketPriceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView goodsImgView = holder.getView(R.id.iv_goods_image);
        ImageLoader.loadImage(mContext, goodsImgView, bean.getGoods_image_url());
    }
}
