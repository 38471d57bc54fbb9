/*
 * Shows contract trade records with the contract number, available and frozen amounts, operator
 * and operation time. All texts are set first. Both amount views are then passed, with the
 * record's show_money_c value, to SellerUiUtils.maskPriceIfNonZero, so any change that helper
 * makes is applied after the text.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Trade;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 合同交易记录adapter
 */
public class RecordAdapter extends BaseQuickAdapter<Trade.DatasBean, BaseViewHolder> {

    public RecordAdapter(List<Trade.DatasBean> datas) {
        super(R.layout.item_record, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, Trade.DatasBean item) {
        bindRecord(helper, item);
    }

    protected void bindRecord(BaseViewHolder holder, Trade.DatasBean item) {
        // The operator name passes through emptyToNone and the time through formatDateTime, both
        // from SellerUiUtils.
        holder.setText(R.id.tv_contacts_sn, "合同编号:"+item.getCtg_contracts_sn())
                .setText(R.id.tv_avail,  "¥"+item.getCtg_av_amount())
                .setText(R.id.tv_freeze, "¥"+item.getCtg_freeze_amount())
                .setText(R.id.tv_operating_record, SellerUiUtils.emptyToNone(item.getCtg_member_name()))
                .setText(R.id.tv_operation_time, SellerUiUtils.formatDateTime(item.getCtg_add_time()));
        TextView tvAvail = holder.getView(R.id.tv_avail);
        // Both amount views use the same show_money_c value of the record.
        SellerUiUtils.maskPriceIfNonZero(item.getShow_money_c(), tvAvail);
        TextView tvFreeze = holder.getView(R.id.tv_freeze);
        SellerUiUtils.maskPriceIfNonZero(item.getShow_money_c(), tvFreeze);
    }
}
