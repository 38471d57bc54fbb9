/*
 * Lists logistics trace entries with a time and a description. The entry at index 0 of the data
 * list gets its own text color and a green state background, and every other entry uses the
 * default style. Both branches set the colors and the background, so a recycled holder is always
 * restyled.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GoodsLogistics;

import java.util.List;

/**
 * 物流详情
 */
public class GoodsLogisticsAdapter extends BaseQuickAdapter {

    public GoodsLogisticsAdapter(List data) {
        super(R.layout.item_goods_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindLogistics(helper, (GoodsLogistics.DatasBean) item);
    }

    protected void bindLogistics(BaseViewHolder holder, GoodsLogistics.DatasBean bean) {
        holder.setText(R.id.tv_time, bean.getTime()).setText(R.id.tv_des, bean.getContext());

        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvDes = holder.getView(R.id.tv_des);
        TextView tvState = holder.getView(R.id.tv_state);

        // The position comes from indexOf on the data list, which uses the bean's equals, not from
        // the holder. If an equal bean appears earlier in the list, indexOf returns that earlier
        // index. Each bind scans the list once.
        if (mData.indexOf(bean) == 0) {
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.dollar_bill));
            tvDes.setTextColor(ContextCompat.getColor(mContext, R.color.dollar_bill));
            tvState.setBackgroundResource(R.drawable.tv_logistics_green);
        } else {
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.tv_default));
            tvDes.setTextColor(ContextCompat.getColor(mContext, R.color.tv_default));
            tvState.setBackgroundResource(R.drawable.tv_logistics_defaul);
        }
    }

}
