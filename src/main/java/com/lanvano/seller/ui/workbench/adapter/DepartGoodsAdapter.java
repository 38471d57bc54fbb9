/*
 * Lists the goods of one set of shipment details, showing only each item's goods name in
 * tv_goods_name. convert passes every bound item to bindShipmentGoods, which is where any further
 * fields would have to be bound.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DepartRecord;

import java.util.List;

public class DepartGoodsAdapter extends BaseQuickAdapter<DepartRecord.DatasBean.ShipmentListBean.ShipmentDetailBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, DepartRecord.DatasBean.ShipmentListBean.ShipmentDetailBean bean) {
        bindShipmentGoods(holder, bean);
    }

    public DepartGoodsAdapter(List<DepartRecord.DatasBean.ShipmentListBean.ShipmentDetailBean> datas) {
        super(R.layout.item_depart_goods, datas);
    }

    protected void bindShipmentGoods(BaseViewHolder holder, DepartRecord.DatasBean.ShipmentListBean.ShipmentDetailBean bean) {
        holder.setText(R.id.tv_goods_name, bean.getGoods_name());
    }
}
