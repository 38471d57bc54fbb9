/*
 * Shows address area text in a drop-down list, reusing the consultation drop-down row layout and
 * its tv_ct_name view. Taps on that view are reported through the adapter's child-click listener
 * with the tapped position.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractAddress;

import java.util.List;

public class DaddressAdapter extends BaseQuickAdapter<ContractAddress.DatasBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, ContractAddress.DatasBean bean) {
        bindAddress(holder, bean);
    }

    public DaddressAdapter(List<ContractAddress.DatasBean> datas) {
        super(R.layout.item_consultation_down, datas);
    }

    protected void bindAddress(BaseViewHolder holder, ContractAddress.DatasBean bean) {
        holder.setText(R.id.tv_ct_name, bean.getArea_info())
                .addOnClickListener(R.id.tv_ct_name);
    }
}
