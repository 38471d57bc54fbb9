/*
 * Binds one contract goods row: the goods name, the amount normalized by SellerUiUtils, a price
 * concession label, the 240 image loaded through ImageLoader, and a marker shown unless
 * goods_state is 1. The concession label is chosen from the preferential code.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class ContractDetailsAdapter extends BaseQuickAdapter<ContractGoods.DatasBean.GoodsListBean, BaseViewHolder> {
    public ContractDetailsAdapter(List data) {
        super(R.layout.item_contract_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractGoods.DatasBean.GoodsListBean item) {
        bindGoods(helper, item);
    }

    protected void bindGoods(BaseViewHolder helper, ContractGoods.DatasBean.GoodsListBean bean) {
        helper.setText(R.id.tv_goods_name, bean.getGoods_name())
                .setText(R.id.tv_goods_num, SellerUiUtils.normalizeAmount(bean.getGoods_amount()));
        TextView tvDis = helper.getView(R.id.tv_discount);
        // A preferential code of 0 shows a zero amount, 1 shows the item price, and any other
        // value shows the discount expressed out of ten.
        if (bean.getPreferential().equals("0")) {
            tvDis.setText("¥0.00");
        } else if (bean.getPreferential().equals("1")) {
            tvDis.setText("¥" + bean.getPrice());
        } else {
            double left = 0;
            try {
                // The discount is divided by 10 for the label, so 85 gives 8.5折. An unparsable
                // discount leaves the value at 0, shown as 0.0折.
                left = Double.valueOf(bean.getDiscount()) / 10;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            tvDis.setText(left + "折");
        }
        ImageView ivPic = helper.getView(R.id.iv_goods_pic);
        ImageLoader.display(mContext, ivPic, bean.getImage_240_url());
        ImageView ivOff = helper.getView(R.id.iv_off);
        // The marker is set to visible or gone on every bind, so recycled rows do not keep it from
        // a previous item.
        if (!bean.getGoods_state().equals("1")) {
            ivOff.setVisibility(View.VISIBLE);
        } else {
            ivOff.setVisibility(View.GONE);
        }
    }
}
