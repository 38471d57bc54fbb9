/*
 * Binds each trade-up activity row with its name, its state, and a start–end range formatted by
 * SellerUiUtils.formatDateTime. Edit and delete are child click targets for the hosting screen.
 * The edit view is shown only when the bean's if_edit flag is true.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.FarePurchase;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 换购活动
 */
public class FarePurchaseAdapter extends BaseQuickAdapter<FarePurchase.DatasBean, BaseViewHolder> {
    public FarePurchaseAdapter(List<FarePurchase.DatasBean> data) {
        super(R.layout.item_fare_purchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FarePurchase.DatasBean item) {
        bindPurchase(helper,item);
    }
    protected void bindPurchase(BaseViewHolder helper, FarePurchase.DatasBean item){
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_state,item.getState())
                .setText(R.id.tv_date, SellerUiUtils.formatDateTime(item.getTstart()) +"—"+SellerUiUtils.formatDateTime(item.getTend()))
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete);
        // Both branches set visibility because the holder may be recycled from a row with the
        // opposite flag.
        TextView view = (TextView) helper.getView(R.id.tv_edit);
        if (item.isIf_edit()){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }
}
