/*
 * Binds read-only rows that pair a member name with its probability, shown with a percent sign.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackDetailEntity;

import java.util.List;

public class RedpackProbAdapter extends BaseListAdapter<RedpackDetailEntity.DatasBean.SpecProbabilityBean> {

    public RedpackProbAdapter(Context context, List<RedpackDetailEntity.DatasBean.SpecProbabilityBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A view is inflated only when none is recycled, and both text fields are rewritten on
            // each bind.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_red_probb, null);
        }

        RedpackDetailEntity.DatasBean.SpecProbabilityBean bean = list.get(position);

        TextView tv_userName = (TextView) convertView.findViewById(R.id.tv_userName);
        TextView tv_percentage = (TextView) convertView.findViewById(R.id.tv_percentage);

        tv_userName.setText(bean.getMember_name());
        // The percent sign is appended to the value as returned, so a probability of 25 shows as
        // "25%" with no rounding or scaling here.
        tv_percentage.setText(bean.getProbability() + "%");

        return convertView;
    }
}
