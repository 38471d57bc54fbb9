/*
 * Shows fare-purchase goods as read-only rows of name, price and image. bindView reuses a row view
 * when one is passed in and otherwise inflates the goods item layout.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.android.common.utils.ImageLoader;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.FarePurchaseGoods;

import java.util.List;

public class FarePurchaseGoodsAdapter2 extends BaseListAdapter<FarePurchaseGoods.DatasBean> {

    public FarePurchaseGoodsAdapter2(Context context, List<FarePurchaseGoods.DatasBean> data) {
        super(context, data);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_new_fare_purchase_goods, null);
        }

        // The views are looked up on every bind rather than cached, so each call repaints all
        // three fields of a reused row.
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_price);
        ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);

        FarePurchaseGoods.DatasBean item = list.get(position);

        tv_name.setText(item.getGoods_name());
        // The price gets a yuan sign in front and is shown exactly as getGoods_price returns it,
        // with no rounding.
        tv_price.setText("¥" + item.getGoods_price());
        ImageLoader.loadImage(mContext, iv_image, item.getGoods_image());

        return convertView;
    }
}
