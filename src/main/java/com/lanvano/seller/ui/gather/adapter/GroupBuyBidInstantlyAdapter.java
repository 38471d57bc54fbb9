/*
 * Inflates item_group_buy_bid_instantly for each row. convert casts every item to
 * RedpackListEntity.DatasBean, which throws if any item has another type, and passes it to
 * bindInstantly.
 */
package com.lanvano.seller.ui.gather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackListEntity;

import java.util.List;

public class GroupBuyBidInstantlyAdapter extends BaseQuickAdapter {

    public GroupBuyBidInstantlyAdapter(List data) {
        super(R.layout.item_group_buy_bid_instantly, data);
    }


    @Override protected void convert(BaseViewHolder helper, Object item) {
        RedpackListEntity.DatasBean datasBean = (RedpackListEntity.DatasBean) item;
        bindInstantly(helper,datasBean );
    }

    protected void bindInstantly(BaseViewHolder holder, RedpackListEntity.DatasBean businessEntity) {
    }
}
