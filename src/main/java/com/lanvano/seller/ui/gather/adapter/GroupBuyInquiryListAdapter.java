/*
 * Inflates item_group_buy_inquiry_list for each row, casting each item to
 * RedpackListEntity.DatasBean in convert before it reaches bindInquiryList.
 */
package com.lanvano.seller.ui.gather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackListEntity;

import java.util.List;

public class GroupBuyInquiryListAdapter extends BaseQuickAdapter {

    public GroupBuyInquiryListAdapter(List data) {
        super(R.layout.item_group_buy_inquiry_list, data);
    }


    @Override protected void convert(BaseViewHolder helper, Object item) {
        RedpackListEntity.DatasBean datasBean = (RedpackListEntity.DatasBean) item;
        bindInquiryList(helper,datasBean );
    }

    protected void bindInquiryList(BaseViewHolder holder, RedpackListEntity.DatasBean businessEntity) {
        // Registers iv_edit as a child-click view, so its taps go to the item-child-click listener
        // of the adapter rather than the row click.
        holder.addOnClickListener(R.id.iv_edit);
    }
}
