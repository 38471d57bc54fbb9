/*
 * Shows each full-reduction activity as a row with its name, its state text and a time range.
 * Unlike the discount and trade-up lists, it formats times with SellerUiUtils.formatUnixTime and
 * joins them with a plain hyphen. It registers no child click targets, so row taps can reach the
 * screen only through the adapter's item click listener.
 */
package com.lanvano.seller.ui.promotion.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.MansongListEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 满优惠活动
 */

public class FullFreeAdapter extends BaseQuickAdapter<MansongListEntity.DatasBean, BaseViewHolder> {
    public FullFreeAdapter(List<MansongListEntity.DatasBean> data) {
        super(R.layout.item_full_free, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MansongListEntity.DatasBean item) {
        bindMansong(helper,item);
    }
    protected void bindMansong(final BaseViewHolder helper, final MansongListEntity.DatasBean item){
        helper.setText(R.id.tv_mansong_name,item.getMansong_name())
                .setText(R.id.tv_state,item.getMansong_state_text())
                .setText(R.id.tv_time, SellerUiUtils.formatUnixTime(item.getStart_time())+"-"+ SellerUiUtils.formatUnixTime(item.getEnd_time())) ;
    }
}
