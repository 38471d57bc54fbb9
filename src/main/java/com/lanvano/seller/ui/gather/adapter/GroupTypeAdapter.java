/*
 * Binds GroupPopWin choices into item_sell_type, showing each name and coloring it by whether the
 * choice is selected.
 */
package com.lanvano.seller.ui.gather.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupPopWin;

import java.util.List;

public class GroupTypeAdapter extends BaseQuickAdapter<GroupPopWin, BaseViewHolder> {


    public GroupTypeAdapter(List data) {
        super(R.layout.item_sell_type, data);
    }


    @Override protected void convert(BaseViewHolder helper, GroupPopWin item) {
        GroupPopWin groupPopWin = (GroupPopWin) item;
        bindType(helper,groupPopWin );
    }

    protected void bindType(BaseViewHolder holder, GroupPopWin category) {
        holder.setText(R.id.tv_type, category.getName());
        TextView ivFavorite = holder.getView(R.id.tv_type);
        // A selected entry uses main_color, others tv_normal. The color is resolved through
        // ContextCompat with the adapter's mContext and set in both branches so recycled rows
        // reset.
        if (category.isSelect()){
            ivFavorite.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        }else{
            ivFavorite.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
        }
    }

}
