/*
 * Goods list for adding mobile-exclusive items, showing sales price, name and image. The check
 * button is never given a checked state here; binding only makes it visible or invisible.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.PhoneSoleGoods;

import java.util.List;

/**
 * 手机专享添加商品适配器
 */

public class PhoneGoodsAdapter extends BaseQuickAdapter<PhoneSoleGoods.DatasBean, BaseViewHolder> {
    public PhoneGoodsAdapter(List<PhoneSoleGoods.DatasBean> data) {
        super(R.layout.item_phone_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneSoleGoods.DatasBean item) {
        bindSoleGoods(helper,item);
    }
    protected void bindSoleGoods(BaseViewHolder helper, PhoneSoleGoods.DatasBean item){
        helper.setText(R.id.tv_goods_price,"销售价格：" +"¥"+item.getGoods_price())
                .setText(R.id.tv_goods_name,item.getGoods_name());
        ImageView view = helper.getView(R.id.iv_goods_pic);
        RadioButton rb = helper.getView(R.id.rdo_btn_check);
        ImageLoader.load(mContext,view,item.getGoods_image());
        // Goods with an empty sole price get an invisible check button, which unlike GONE still
        // keeps its layout space. Goods with a price show the button, and both branches are needed
        // because rows are recycled.
        if (TextUtils.isEmpty(item.getSole_price())){
            rb.setVisibility(View.INVISIBLE);
        }else {
            rb.setVisibility(View.VISIBLE);
        }
    }
}
