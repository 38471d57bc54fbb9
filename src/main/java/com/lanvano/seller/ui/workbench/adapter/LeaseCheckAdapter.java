/*
 * Lists lease check records. Each row shows a title combining the record's date and a lab label
 * chosen from its lab id, and a second line with the lease display text taken from the entity.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.LeaseCheckEntity;

import java.util.List;

public class LeaseCheckAdapter extends BaseListAdapter<LeaseCheckEntity> {

    public LeaseCheckAdapter(Context context, List<LeaseCheckEntity> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_lease_check, null);
        }
        LeaseCheckEntity data = list.get(position);
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        // Only lab_id "1" maps to "试验1", and every other value maps to "试验2". The id must not be
        // null because equals is called on it.
        tv_title.setText("日期："+data.getLo_date() +"        实验室："+(data.getLab_id().equals("1")?"试验1":"试验2"));
        tv_time.setText(data.getLease_display());
        return convertView;
    }
}
