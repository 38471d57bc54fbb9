/*
 * Shows a list of invoice type strings, one per row, with each row's title set to the string at
 * that position.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;

import java.util.List;

/**
 * 发票类型适配器
 */
public class InvoiceTypeAdapter extends BaseListAdapter<String> {

    public InvoiceTypeAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is passed in; a recycled row just gets
            // its title replaced.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bill_inv_type, null);
        }

        String bean = list.get(position);

        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);

        tv_title.setText(bean);

        return convertView;
    }
}
