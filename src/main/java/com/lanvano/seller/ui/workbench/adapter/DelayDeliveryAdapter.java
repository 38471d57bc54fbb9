/*
 * Lists candidate delay dates as plain strings. Each row's date view is clickable through the
 * child-click listener, and a top view is shown only above the first row.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;

import java.util.List;

public class DelayDeliveryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        bindDelayDate(holder, item);
    }

    public DelayDeliveryAdapter(List<String> datas) {
        super(R.layout.item_delay_delivery, datas);
    }

    protected void bindDelayDate(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_delay_date, item)
                .addOnClickListener(R.id.tv_delay_date);
        // Both branches set the visibility because holders are reused; a holder recycled from
        // position 0 would otherwise keep its top view.
        if (holder.getPosition() == 0) {
            holder.setVisible(R.id.v_top, true);
        } else {
            holder.setVisible(R.id.v_top, false);
        }
    }
}
