/*
 * Lists price-change records of goods: name, who changed it, new price and quantity, change time,
 * extra fee and its note. Empty price, quantity or fee values are shown as blank rather than as a
 * bare currency sign. Each record carries its own show_money_c value, which is passed to
 * SellerUiUtils.maskPriceIfNonZero for the price, fee and note views once their text is set.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ShowModifyEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class ShowModifyAdapter extends BaseQuickAdapter{

    public ShowModifyAdapter(List datas) {
        super(R.layout.item_show_modify, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Items are cast to ShowModifyEntity.DatasBean; an element of any other type throws
        // ClassCastException.
        bindModify(holder, (ShowModifyEntity.DatasBean) item);
    }

    //商品的改价记录
    protected void bindModify(BaseViewHolder holder, ShowModifyEntity.DatasBean item) {
        // modify_time is handed to SellerUiUtils.formatUnixTime as stored, while names, user and
        // note are set raw.
        holder.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_modify_user, item.getModify_user())
                .setText(R.id.tv_modify_price, TextUtils.isEmpty(item.getModify_price()) ? "" : "¥" + SellerUiUtils.normalizeAmount(item.getModify_price()))
                .setText(R.id.tv_modify_num, TextUtils.isEmpty(item.getModify_num()) ? "" : SellerUiUtils.normalizeAmount(item.getModify_num()))
                .setText(R.id.tv_modify_time, SellerUiUtils.formatUnixTime(item.getModify_time()))
                .setText(R.id.tv_addition_fee, TextUtils.isEmpty(item.getAddition_fee()) ? "" : "¥" + SellerUiUtils.normalizeAmount(item.getAddition_fee()))
                .setText(R.id.tv_addition_explain, item.getAddition_explain());

        // Masking runs after setText so it acts on the final text; the note view goes through the
        // same helper as the two money views.
        TextView modifyPrice = (TextView) holder.getView(R.id.tv_modify_price);
        SellerUiUtils.maskPriceIfNonZero(item.getShow_money_c(), modifyPrice);

        TextView additionFee = (TextView) holder.getView(R.id.tv_addition_fee);
        SellerUiUtils.maskPriceIfNonZero(item.getShow_money_c(), additionFee);

        TextView additionExplain = (TextView) holder.getView(R.id.tv_addition_explain);
        SellerUiUtils.maskPriceIfNonZero(item.getShow_money_c(), additionExplain);
    }
}
