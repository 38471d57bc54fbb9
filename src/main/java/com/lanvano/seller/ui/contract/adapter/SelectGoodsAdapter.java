/*
 * Binds each SelectGoods.DatasBean to a goods row that shows its image, name, quantity,
 * preferential label and two prices. The preferential code picks both the label, from the
 * goods_preferential string array, and which prices appear, and the lower price line is always
 * drawn struck through as a reference price.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.android.common.utils.ImageLoader;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SelectGoods;

import java.util.List;

public class SelectGoodsAdapter extends BaseListAdapter<SelectGoods.DatasBean> {

    public SelectGoodsAdapter(Context context, List<SelectGoods.DatasBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so every view below is refilled on each call.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_goods_list, null);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv_goods_pic);
        TextView tvGoodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
        TextView tvPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
        TextView tvContractPrice = (TextView) convertView.findViewById(R.id.tv_contract_price);
        TextView tvAmount = (TextView) convertView.findViewById(R.id.tv_amount);
        TextView tvPreferential = (TextView) convertView.findViewById(R.id.tv_preferential);
        SelectGoods.DatasBean goods = list.get(position);
        ImageLoader.display(mContext, iv, goods.getGoods_image());
        tvGoodsName.setText(goods.getGoods_name());
        String[] prefer = mContext.getResources().getStringArray(R.array.goods_preferential);
        // preferential is a 1-based code, so "1" selects prefer[0]; Integer.valueOf throws
        // NumberFormatException on a non-numeric code.
        int index = Integer.valueOf(goods.getPreferential())-1;
        tvPreferential.setText("优惠方式："+prefer[index]);
        tvAmount.setText("数量："+goods.getGoods_amount());
        //根据优惠类型展示不同的价格
        if(goods.getPreferential().equals("1")){//一口价
            tvContractPrice.setText("¥"+goods.getContracts_price());
            tvPrice.setText("¥"+goods.getGoods_price());
        }else if(goods.getPreferential().equals("2")){//折扣
            tvContractPrice.setText(goods.getDiscount()+"%");
            tvPrice.setText("¥"+goods.getGoods_price());
        }else if(goods.getPreferential().equals("3")){//平台活动
            tvContractPrice.setText(goods.getDiscount()+"%");
            tvPrice.setText("¥"+goods.getGoods_marketprice());
        }
        // setFlags replaces the paint flags rather than adding to them, so anti-aliasing is set
        // again next to the strike-through.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        return convertView;
    }
}
