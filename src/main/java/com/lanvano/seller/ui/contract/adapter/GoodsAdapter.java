/*
 * Shows selectable goods with image, name, original price and stock, and toggles an item's
 * selected flag when its row is tapped. The flag lives on the data bean, so a selection survives
 * rebinding and the owner can read it back from the list. The check button only mirrors the flag.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SelectGoods;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 商品adapter
 */
public class GoodsAdapter extends BaseQuickAdapter<SelectGoods.DatasBean, BaseViewHolder> {

    public GoodsAdapter(List<SelectGoods.DatasBean> datas) {
        super(R.layout.item_select_goods, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectGoods.DatasBean item) {
        bindGoods(helper, item);
    }

    protected void bindGoods(final BaseViewHolder holder, final SelectGoods.DatasBean item) {
        // The price is shown as given, while the stock first goes through
        // SellerUiUtils.normalizeAmount.
        holder.setText(R.id.tv_goods_price, "原价："+"¥"+item.getGoods_price())
                .setText(R.id.tv_goods_salenum, "库存："+ SellerUiUtils.normalizeAmount(item.getGoods_storage()))
                .setText(R.id.tv_goods_name, item.getGoods_name())
                .setChecked(R.id.rdo_btn_check, item.isSelect());
        ImageView ivGoodsPic = holder.getView(R.id.iv_goods_pic);
        ImageLoader.load(mContext, ivGoodsPic, item.getGoods_image());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is flipped first and the row is rebound afterwards, so setChecked on
                // the next convert shows the new state.
                item.setSelect(!item.isSelect());
                // getPosition is read when the click happens, so the refresh targets the holder's
                // current position.
                notifyItemChanged(holder.getPosition());
            }
        });
    }
}
