/*
 * Shows each ContraddRepEntity as a single-title row in a plain list view, filling the title from
 * the entity's value. Rows are recycled through convertView and are inflated from
 * item_contr_add_rep only when none is passed in.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContraddRepEntity;

import java.util.List;

public class ContractAddRepAdapter extends BaseListAdapter<ContraddRepEntity> {
    public ContractAddRepAdapter(Context context, List<ContraddRepEntity> datas) {
        super(context, datas);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_contr_add_rep, null);
        }
        ContraddRepEntity data = list.get(position);
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        // The title comes from the entity's value field, and no other field is displayed.
        tv_title.setText(data.getValue());

        return convertView;
    }
}
