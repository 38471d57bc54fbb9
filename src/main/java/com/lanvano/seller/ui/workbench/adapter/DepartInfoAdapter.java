/*
 * Binds each goods-summary bean to an item_depart_info row, setting only the goods name.
 */
package com.lanvano.seller.ui.workbench.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DepartInfo;

import java.util.List;

/**
 * 发车信息货物汇总(发货)
 */
public class DepartInfoAdapter extends BaseQuickAdapter<DepartInfo.DatasBean.GoodsSumBean, BaseViewHolder> {


    public DepartInfoAdapter(List goodsSumList) {
        super(R.layout.item_depart_info, goodsSumList);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartInfo.DatasBean.GoodsSumBean item) {
        // convert only forwards to bindGoodsSum, so a subclass can change the row content by
        // overriding bindGoodsSum alone.
        bindGoodsSum(helper, (DepartInfo.DatasBean.GoodsSumBean) item);
    }

    protected void bindGoodsSum(BaseViewHolder holder, DepartInfo.DatasBean.GoodsSumBean bean) {

        holder.setText(R.id.tv_goods_name, bean.getGoods_name());
    }

}
