/*
 * Shows the car numbers available for a departure as a single-text list, writing each number into
 * the row's tv_title view; no child views are registered for clicks.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.NewDepart;

import java.util.List;

public class DepartCarAdapter extends BaseQuickAdapter<NewDepart.DatasBean.CarNoBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, NewDepart.DatasBean.CarNoBean bean) {
        bindCar(holder, bean);
    }

    public DepartCarAdapter(List<NewDepart.DatasBean.CarNoBean> datas) {
        super(R.layout.item_depart_car, datas);
    }

    protected void bindCar(BaseViewHolder holder, NewDepart.DatasBean.CarNoBean bean) {
        holder.setText(R.id.tv_title, bean.getCar_no());
    }
}
