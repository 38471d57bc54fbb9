/*
 * Binds SupplyCenterEntity.DatasBean rows into item_group_buy_tender. convert passes each item to
 * bindTender, which reads the offer state from the item and everything else from its inquiry info.
 */
package com.lanvano.seller.ui.gather.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.SupplyCenterEntity;

import java.util.List;

public class GroupBuyTenderAdapter extends BaseQuickAdapter<SupplyCenterEntity.DatasBean, BaseViewHolder> {
   private String status;
    /**
     * The status argument is kept in a field, and the data list goes to BaseQuickAdapter with the
     * tender row layout.
     */
    public GroupBuyTenderAdapter(List<SupplyCenterEntity.DatasBean> data, String status) {
        super(R.layout.item_group_buy_tender, data);
        this.status=status;
    }


    @Override protected void convert(BaseViewHolder helper, SupplyCenterEntity.DatasBean item) {
        SupplyCenterEntity.DatasBean datasBean = (SupplyCenterEntity.DatasBean) item;
        bindTender(helper,datasBean);
    }

    protected void bindTender(BaseViewHolder holder, SupplyCenterEntity.DatasBean businessEntity) {
        // The total gets the unit appended only when the unit is non-empty, so total "500" with
        // unit "kg" shows "500kg", and with a null unit shows "500", not "500null". Release and
        // enroll times go through SellerUiUtils.formatUnixTime. The name line joins type and name,
        // so "A" and "B" give "A|B".
        holder.setText(R.id.tv_offer_state,businessEntity.getOffer_state_desc())
                .setText(R.id.tv_total,businessEntity.getInquiry_info().getTotal()+
                        (TextUtils.isEmpty(businessEntity.getInquiry_info().getUnit())?"":businessEntity.getInquiry_info().getUnit()))
                .setText(R.id.tv_release_time,SellerUiUtils.formatUnixTime(businessEntity.getInquiry_info().getRelease_time()))
                .setText(R.id.tv_enroll_time,SellerUiUtils.formatUnixTime(businessEntity.getInquiry_info().getEnroll_time()))
                .setText(R.id.tv_inquiry_name,businessEntity.getInquiry_info().getInquiry_type_desc()+"|"+businessEntity.getInquiry_info().getInquiry_name());
    }


}
