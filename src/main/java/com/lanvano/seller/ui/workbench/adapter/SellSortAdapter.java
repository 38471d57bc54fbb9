/*
 * Binds each SKU of a goods with its id, prices, stock, cover image and spec; only the price-edit
 * icon gets a click listener. convert casts each untyped item to SellSort.DatasBean, so the list
 * must hold only that type.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SellSort;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class SellSortAdapter extends BaseQuickAdapter {

    public SellSortAdapter(List datas) {
        super(R.layout.item_sell_sort, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindSort(holder, (SellSort.DatasBean) item);
    }

    protected void bindSort(BaseViewHolder holder, SellSort.DatasBean item) {
        holder.setText(R.id.tv_goods_commonid, "SKU:" + item.getGoods_id())
                .setText(R.id.tv_goods_price, "价        格：¥" + item.getGoods_price())
                .setText(R.id.tv_market_price, "市  场  价：¥" + item.getGoods_marketprice())
                .setText(R.id.tv_goods_storage_sum, "库        存：" + SellerUiUtils.normalizeAmount(item.getGoods_storage()) + "件")
                .addOnClickListener(R.id.iv_modify);

        // 封面图片
        ImageView ivImage = holder.getView(R.id.iv_goods_image);
        // The spec line shows only when the spec is non-empty, and both branches set visibility so
        // a recycled holder is reset.
        TextView tvSpec = holder.getView(R.id.tv_goods_spec);

        ImageLoader.loadImage(mContext, ivImage, item.getGoods_image());

        // 商品规格
        if (TextUtils.isEmpty(item.getGoods_spec())) {
            tvSpec.setVisibility(View.GONE);
        } else {
            tvSpec.setText(item.getGoods_spec());
            tvSpec.setVisibility(View.VISIBLE);
        }

        //库存警告
        TextView tvStorage = (TextView) holder.getView(R.id.tv_goods_storage_sum);
        // Emptiness is checked first, so a null is_alarm falls to the normal color. Only the exact
        // string "1" colors the stock red; "0" or "true" do not.
        if (!TextUtils.isEmpty(item.getIs_alarm()) && item.getIs_alarm().equals("1")) {
            tvStorage.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            tvStorage.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
        }
    }
}
