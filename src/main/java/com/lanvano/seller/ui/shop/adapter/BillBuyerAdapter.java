/*
 * Shows the member name of each buyer in an item_select_buyer row.
 */
package com.lanvano.seller.ui.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BuyerList;

import java.util.List;

public class BillBuyerAdapter extends BaseQuickAdapter{

    public BillBuyerAdapter(List datas) {
        super(R.layout.item_select_buyer, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // The adapter is raw-typed, so each item must be a BuyerList.DatasBean or this cast throws
        // ClassCastException.
        BuyerList.DatasBean buyerBean = (BuyerList.DatasBean) item;
        bindBuyer(holder, buyerBean);
    }

    protected void bindBuyer(BaseViewHolder holder, BuyerList.DatasBean bean) {
        holder.setText(R.id.tv_buyer_name, bean.getMember_name());
    }
}
