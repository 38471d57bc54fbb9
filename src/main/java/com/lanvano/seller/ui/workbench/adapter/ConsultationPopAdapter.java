/*
 * Lists consultation types in a drop-down, one name per row. The name view is registered for child
 * clicks, so the host learns the chosen type through the adapter's child-click listener together
 * with the tapped position.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.GetConsultTypeEntity;

import java.util.List;

public class ConsultationPopAdapter extends BaseQuickAdapter<GetConsultTypeEntity.DatasBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, GetConsultTypeEntity.DatasBean bean) {
        bindConsultType(holder, bean);
    }

    public ConsultationPopAdapter(List<GetConsultTypeEntity.DatasBean> datas) {
        super(R.layout.item_consultation_down, datas);
    }

    protected void bindConsultType(BaseViewHolder holder, GetConsultTypeEntity.DatasBean bean) {
        holder.setText(R.id.tv_ct_name, bean.getCt_name())
                .addOnClickListener(R.id.tv_ct_name);
    }
}
