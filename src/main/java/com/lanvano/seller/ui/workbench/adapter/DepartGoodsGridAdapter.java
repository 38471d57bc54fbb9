/*
 * Shows order goods as grid cells with unit price, name, image and a check button, and a tap on a
 * cell flips that goods' selected flag. The flag is stored on the bean inside the shared data
 * list, and the adapter keeps no selection state of its own, so whoever owns the list reads the
 * current selection from the beans.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.NewDepart;

import java.util.List;

/**
 * 发车货物适配器(发货)
 */
public class DepartGoodsGridAdapter extends BaseQuickAdapter<NewDepart.DatasBean.OrderGoodsBean, BaseViewHolder> {

    public DepartGoodsGridAdapter(List data) {
        super(R.layout.item_depart_goods_grid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewDepart.DatasBean.OrderGoodsBean item) {
        bindGoods(helper,(NewDepart.DatasBean.OrderGoodsBean)item);
    }

    protected void bindGoods(BaseViewHolder holder, NewDepart.DatasBean.OrderGoodsBean bean) {
        holder.setText(R.id.tv_goods_price, "单价：¥"+bean.getGoods_price())
                .setText(R.id.tv_goods_name, bean.getGoods_name())
                .setChecked(R.id.rdo_btn_check, bean.isSelect());

        ImageView imageView = holder.getView(R.id.iv_goods_pic);

        ImageLoader.display(mContext, imageView, bean.getGoods_image());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is changed first and the row is then rebound, so convert redraws the
                // check button from the new flag.
                bean.setSelect(!bean.isSelect());

                notifyItemChanged(holder.getPosition());
            }
        });

    }

}
