/*
 * Lists delivery extra templates by name, one text view per row from the item_attr_template
 * layout. Row views are reused when convertView is supplied.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DeliverExtraTempEntity;

import java.util.List;

public class TempAttrAdapter extends BaseListAdapter<DeliverExtraTempEntity.DatasBean> {

    public TempAttrAdapter(Context context, List<DeliverExtraTempEntity.DatasBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only the first use of a row inflates the layout, and the text view is looked up
            // again on each bind.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_attr_template, null);
        }
        // Items are read by position from the list held by the base adapter, so position must be
        // below its size.
        DeliverExtraTempEntity.DatasBean data = list.get(position);
        TextView tv_template = (TextView) convertView.findViewById(R.id.tv_template);
        tv_template.setText(data.getTemp_name());
        return convertView;
    }
}
