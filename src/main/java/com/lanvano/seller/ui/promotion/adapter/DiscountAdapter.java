/*
 * Binds each limited-time discount entry into item_discount. Each row shows the name, the state
 * text, a start–end range built from two SellerUiUtils.formatDateTime results, and the lower
 * purchase limit. The edit, delete and manage views are registered as child click targets, so taps
 * on them go to whichever item-child click listener the hosting screen sets on the adapter. The
 * edit view is shown only while the entry reports itself editable.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Discount;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<Discount.DatasBean, BaseViewHolder>{

    public DiscountAdapter(List<Discount.DatasBean> data) {
        super(R.layout.item_discount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Discount.DatasBean item) {
        bindDiscount(helper,item);
    }
    protected void bindDiscount(BaseViewHolder helper, Discount.DatasBean item){
        helper.setText(R.id.tv_name,item.getXianshi_name())
                .setText(R.id.tv_state,item.getXianshi_state_text())
                .setText(R.id.tv_date, SellerUiUtils.formatDateTime(item.getStart_time())+"—"+SellerUiUtils.formatDateTime(item.getEnd_time()))
                .setText(R.id.tv_buy_num,"购买下限："+item.getLower_limit())
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_manage);
        // Visibility is set in both branches because a recycled holder keeps the previous row's
        // state, so a GONE left by a non-editable row would otherwise stick.
        TextView tvEdit = (TextView) helper.getView(R.id.tv_edit);
        if(item.isEditable()){
            tvEdit.setVisibility(View.VISIBLE);
        }else {
            tvEdit.setVisibility(View.GONE);
        }
    }
}
