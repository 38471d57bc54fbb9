/*
 * Supplies list rows for GroupBuySort entries by inflating item_group_buy_sort and showing each
 * title. The title color marks whether that entry is selected.
 */
package com.lanvano.seller.ui.gather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupBuySort;

import java.util.List;

public class GroupBuySortAdapter extends BaseListAdapter<GroupBuySort> {

    public GroupBuySortAdapter(Context context, List<GroupBuySort> list){
        super(context, list);
    }

    @Override public View bindView(int position, View convertView, ViewGroup parent) {
        // An existing convertView is reused and only bound again. A new one is inflated without a
        // parent only when the list has nothing to recycle.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_group_buy_sort,null);
        }
        GroupBuySort groupBuySort= list.get(position);
        TextView tvTitle =(TextView)convertView.findViewById(R.id.tv_title);
        tvTitle.setText(groupBuySort.getTitle());
        // A selected entry gets main_color and the rest get black. Both branches set the color so
        // recycled views lose old highlighting.
        if (groupBuySort.isSelect()){
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else{
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        return convertView;
    }


}
