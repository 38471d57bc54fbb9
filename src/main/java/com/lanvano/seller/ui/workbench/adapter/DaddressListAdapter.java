/*
 * Binds saved address entries into list rows that show the seller name, the telephone and a full
 * address line; convert passes each item to bindAddressList.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DaddressListEntity;

import java.util.List;

public class DaddressListAdapter extends BaseQuickAdapter<DaddressListEntity.DatasBean.AddressListBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, DaddressListEntity.DatasBean.AddressListBean bean) {
        bindAddressList(holder, bean);
    }

    public DaddressListAdapter(List<DaddressListEntity.DatasBean.AddressListBean> datas) {
        super(R.layout.item_daddress_list, datas);
    }

    protected void bindAddressList(BaseViewHolder holder, DaddressListEntity.DatasBean.AddressListBean bean) {
        // Area and street address are joined with one space. A null part appears as the text
        // "null" because of string concatenation.
        holder.setText(R.id.tv_seller_name, bean.getSeller_name())
                .setText(R.id.tv_telephone, bean.getTelphone())
                .setText(R.id.tv_address, bean.getArea_info() + " " + bean.getAddress());
    }
}
