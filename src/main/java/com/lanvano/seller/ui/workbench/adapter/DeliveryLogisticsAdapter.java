/*
 * Lists express companies by name, one text row per entry. No child views are registered for
 * clicks, so a tap on a row can reach the host only through the adapter's item click listener.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ExpressListEntity;

import java.util.List;

public class DeliveryLogisticsAdapter extends BaseQuickAdapter<ExpressListEntity.DatasBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, ExpressListEntity.DatasBean bean) {
        bindLogistics(holder, bean);
    }

    public DeliveryLogisticsAdapter(List<ExpressListEntity.DatasBean> datas) {
        super(R.layout.item_logistics, datas);
    }

    protected void bindLogistics(BaseViewHolder holder, ExpressListEntity.DatasBean bean) {
        holder.setText(R.id.tv_e_name, bean.getE_name());
    }
}
