/*
 * Binds each contract template entry into a one-line row of a plain list view, showing only the
 * template name. The base list adapter supplies the context and the list; bindView reuses a
 * recycled row when one is passed in and otherwise inflates item_attr_template.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AttrTemplate;

import java.util.List;

/**
 * 合同属性中合同模板adapter
 */
public class AttrTemplateAdapter extends BaseListAdapter<AttrTemplate.DatasBean> {

    public AttrTemplateAdapter(Context context, List<AttrTemplate.DatasBean> datas) {
        super(context, datas);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The row is inflated with a null parent, so it gets no layout params from the list
            // until it is attached.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_attr_template, null);
        }
        AttrTemplate.DatasBean item = list.get(position);
        TextView tvTemplate = (TextView) convertView.findViewById(R.id.tv_template);
        // Only the template name is shown; no other field of the entry is read here.
        tvTemplate.setText(item.getTemp_name());
        return convertView;
    }
}
