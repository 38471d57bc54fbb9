/*
 * Binds GroupBuyBidHeadEntity rows into item_group_buy_bid_head, showing each name. A divider line
 * appears only under the last row.
 */
package com.lanvano.seller.ui.gather.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GroupBuyBidHeadEntity;

import java.util.List;

public class GroupBuyBidDtHeadAdapter extends BaseQuickAdapter {

    public GroupBuyBidDtHeadAdapter(List data) {
        super(R.layout.item_group_buy_bid_head, data);
    }


    @Override protected void convert(BaseViewHolder helper, Object item) {
        GroupBuyBidHeadEntity datasBean = (GroupBuyBidHeadEntity) item;
        bindHead(helper,datasBean );
    }

    protected void bindHead(BaseViewHolder holder, GroupBuyBidHeadEntity businessEntity) {
        holder.setText(R.id.tv_name,businessEntity.getName());
        View tv_line =  holder.getView(R.id.tv_line);
        // The line is made visible or gone on every bind, so a recycled row never keeps the
        // divider of the row it was reused from.
        tv_line.setVisibility(holder.getAdapterPosition()==this.getItemCount()-1 ? View.VISIBLE : View.GONE);

    }
}
