/*
 * Shows driver names for a departure as a single-text list, writing each name into tv_title of its
 * own item_depart_driver row layout; no child views are registered for clicks.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.NewDepart;

import java.util.List;

public class DepartDriverAdapter extends BaseQuickAdapter<NewDepart.DatasBean.DriversBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, NewDepart.DatasBean.DriversBean bean) {
        bindDriver(holder, bean);
    }

    public DepartDriverAdapter(List<NewDepart.DatasBean.DriversBean> datas) {
        super(R.layout.item_depart_driver, datas);
    }

    protected void bindDriver(BaseViewHolder holder, NewDepart.DatasBean.DriversBean bean) {
        holder.setText(R.id.tv_title, bean.getDriver_name());
    }
}
