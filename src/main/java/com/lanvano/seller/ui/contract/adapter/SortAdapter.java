/*
 * Shows each sort option string as a one-line row in a plain list view. The row layout contains a
 * state icon that this adapter hides on every bind, so only the text appears.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;

import java.util.List;

/**
 * 排序adapter
 */
public class SortAdapter extends BaseListAdapter<String> {

    public SortAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort, null);
        }
        String item = list.get(position);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        ImageView ivState = (ImageView) convertView.findViewById(R.id.iv_state);
        // The icon is hidden on every bind, recycled rows included, so no earlier icon state
        // carries over.
        ivState.setVisibility(View.GONE);
        // The option string is shown unchanged.
        tvTitle.setText(item);

        return convertView;
    }
}
