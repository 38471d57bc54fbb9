/*
 * Binds each CouLevel in the inherited list to a single-text row, turning its mincost and maxcou
 * into a rule sentence. A recycled row is reused as it is, and only its text is rewritten.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CouLevel;

import java.util.List;

public class CouLevelAdapter extends BaseListAdapter<CouLevel> {

    public CouLevelAdapter(Context context, List<CouLevel> data) {
        super(context, data);
    }

    @Override
    public View bindView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_new_fare_purchase_rule, null);
        }

        CouLevel item = list.get(position);

        TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);

        // Both values are concatenated without any formatting. Per the template text, a maxcou of
        // 0 reads as no limit.
        tv_content.setText("购买同一加价购活动商品消费满" + item.getMincost() + "元，即可换购最多"
                + item.getMaxcou() + "件（0为不限）优惠商品。");

        return convertView;
    }
}
