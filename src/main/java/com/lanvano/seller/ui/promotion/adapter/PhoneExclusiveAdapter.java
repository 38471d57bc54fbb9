/*
 * Binds mobile-exclusive goods with name, category name, actual sales price and exclusive price,
 * both with a yuan sign, and loads the goods image. The editor and delete views are child click
 * targets, so editing and removal are handled by the item-child click listener the owning screen
 * sets on the adapter.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.PhoneExclusive;

import java.util.List;

/**
 * 手机专享
 */

public class PhoneExclusiveAdapter extends BaseQuickAdapter<PhoneExclusive.DatasBean, BaseViewHolder> {
    public PhoneExclusiveAdapter(List<PhoneExclusive.DatasBean> data) {
        super(R.layout.item_phone_exclusive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneExclusive.DatasBean item) {
        bindExclusive(helper,item);
    }
    protected void bindExclusive(BaseViewHolder helper, PhoneExclusive.DatasBean item){
        helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_goods_type,item.getGc_name())
                .setText(R.id.tv_goods_price,"实际售价："+"¥"+item.getGoods_price())
                .setText(R.id.tv_phone_price,"专享价格："+"¥"+item.getSole_price())
                .addOnClickListener(R.id.tv_editor)
                .addOnClickListener(R.id.tv_delete);
        ImageView iv = helper.getView(R.id.iv_image);
        ImageLoader.load(mContext,iv,item.getGoods_image());

    }
}
