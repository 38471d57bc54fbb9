/*
 * Fills the rows of a list of orders linked to an invoice. Each row shows the order number, the
 * amount invoiced this time, the order amount after adjustment, the total invoiced amount, and
 * either the goods name or the order time. bindView reuses the row view it is given and inflates
 * item_bill_dt only when that view is null, then looks up and sets every field again.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.KpListEntity;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 发票关联订单列表
 */
public class OrderInfoAdapter extends BaseListAdapter<KpListEntity.DatasBean.ExtendOrderInfoBean> {

    public OrderInfoAdapter(Context context, List<KpListEntity.DatasBean.ExtendOrderInfoBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_dt, null);
        }
        KpListEntity.DatasBean.ExtendOrderInfoBean bean = list.get(i);
        TextView orderSnView = view.findViewById(R.id.tv_order_sn);
        TextView onceKpMoneyView = view.findViewById(R.id.tv_once_kp_money);
        TextView goodsNameView = view.findViewById(R.id.tv_goods_name);
        TextView orderAmountView = view.findViewById(R.id.tv_order_amount);
        TextView kpMoneyView = view.findViewById(R.id.tv_kp_money);
        TextView goodsKeyView = view.findViewById(R.id.tv_goods_key);

        orderSnView.setText(bean.getOrder_sn());
        onceKpMoneyView.setText(SellerUiUtils.formatYuanSymbol(bean.getOnce_kp_money()));

        // The order amount shown adds modify_amount_diff to order_amount, so 100 and -5 give 95.
        // The Double is turned into text by concatenation, as "95.0", before formatting.
        Double orderAmountDouble = DecimalMath.add2(bean.getOrder_amount(), bean.getModify_amount_diff());
        orderAmountView.setText(SellerUiUtils.formatYuanSymbol(orderAmountDouble + ""));
        kpMoneyView.setText(SellerUiUtils.formatYuanSymbol(bean.getKp_money()));

        // Rows with a goods name label the field 商品名称 and show the name; otherwise the label
        // switches to 下单时间 and the formatted add_time is shown.
        if (!TextUtils.isEmpty(bean.getGoods_name())) {
            goodsKeyView.setText("商品名称：");
            goodsNameView.setText(bean.getGoods_name());
        } else {
            goodsKeyView.setText("下单时间：");
            goodsNameView.setText(SellerUiUtils.formatUnixTime(bean.getAdd_time()));
        }

        return view;
    }
}
