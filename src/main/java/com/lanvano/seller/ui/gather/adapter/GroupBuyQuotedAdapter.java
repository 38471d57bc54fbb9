/*
 * Inflates item_group_buy_quoted for each row. convert casts every item to
 * RedpackListEntity.DatasBean, which throws for any other type, and passes it to bindQuoted.
 */
package com.lanvano.seller.ui.gather.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackListEntity;

import java.util.List;

public class GroupBuyQuotedAdapter extends BaseQuickAdapter {

    public GroupBuyQuotedAdapter(List data) {
        super(R.layout.item_group_buy_quoted, data);
    }


    @Override protected void convert(BaseViewHolder helper, Object item) {
        RedpackListEntity.DatasBean datasBean = (RedpackListEntity.DatasBean) item;
        bindQuoted(helper,datasBean );
    }

    protected void bindQuoted(BaseViewHolder holder, RedpackListEntity.DatasBean businessEntity) {
    }
}
