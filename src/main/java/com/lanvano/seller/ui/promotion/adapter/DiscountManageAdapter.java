/*
 * Lists the goods in a discount promotion, showing name, original price, discounted price and
 * rate, and loads each goods image. The delete and edit icons are child click targets handled by
 * the hosting screen. A single adapter-wide editable flag decides whether the row menu holding
 * those icons is shown.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DiscountManageGoods;

import java.util.List;

/**
 * 限时折扣管理适配器
 */
public class DiscountManageAdapter extends BaseQuickAdapter<DiscountManageGoods.DatasBean, BaseViewHolder> {
    /**
     * Defaults to true and applies to every row. It is read only while binding, so rows already on
     * screen keep their old menu visibility until they are rebound, for example through
     * notifyDataSetChanged.
     */
    private boolean editable = true;
    public DiscountManageAdapter(List<DiscountManageGoods.DatasBean> data) {
        super(R.layout.item_discount_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountManageGoods.DatasBean item) {
        bindGoods(helper,item);
    }
    protected void bindGoods(BaseViewHolder helper, DiscountManageGoods.DatasBean item){
        helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_amount,"商品价格：" +"¥"+item.getGoods_price())
                .setText(R.id.tv_price,"折扣价格：" +"¥"+item.getXianshi_price())
                .setText(R.id.tv_discount,"折  扣  率："+item.getDiscount())

                .addOnClickListener(R.id.iv_del)
                .addOnClickListener(R.id.iv_edit);
        ImageView view = helper.getView(R.id.iv_goods_pic);
        LinearLayout llMenu = helper.getView(R.id.ll_menu);
        ImageLoader.load(mContext,view,item.getGoods_image());
        llMenu.setVisibility(editable?View.VISIBLE:View.GONE);

    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
