/*
 * Displays goods that can join a full-reduction activity. Each row shows the sales price with a
 * label and yuan sign, the goods name, and the goods image loaded through ImageLoader. The adapter
 * holds no selection state and registers no click targets of its own.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.FullFreeGoods;

import java.util.List;

/**
 * 添加满优惠参与商品
 */

public class FullFreeGoodsAdapter extends BaseQuickAdapter<FullFreeGoods.DatasBean, BaseViewHolder> {
    public FullFreeGoodsAdapter(List<FullFreeGoods.DatasBean> data) {
        super(R.layout.item_full_free_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullFreeGoods.DatasBean item) {
        bindGoods(helper,item);
    }
    protected void bindGoods(final BaseViewHolder helper, final FullFreeGoods.DatasBean item){
        helper.setText(R.id.tv_goods_money,"销售价：" + "¥"+item.getGoods_price())
                .setText(R.id.tv_goods_name,item.getGoods_name());
        ImageView view = helper.getView(R.id.iv_goods_pic);
        ImageLoader.load(mContext,view,item.getGoods_image());
    }

}
