/*
 * Binds rows of order-amount ranges, each showing order_money with hb_money_min and hb_money_max,
 * all formatted by SellerUiUtils.formatYuanChinese. The edit and delete icons appear on every row
 * when the adapter is built editable and are hidden otherwise.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.RedpackDetailEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class RedRangeAdapter extends BaseListAdapter<RedpackDetailEntity.DatasBean.OrderMoneyArrBean> {

    /**
     * Set only at construction. The two-argument constructor leaves it false, so that form always
     * gives a read-only list.
     */
    private boolean editable;

    public RedRangeAdapter(Context context, List<RedpackDetailEntity.DatasBean.OrderMoneyArrBean> list) {
        super(context, list);
    }

    public RedRangeAdapter(Context context, List<RedpackDetailEntity.DatasBean.OrderMoneyArrBean> list, boolean editable) {
        super(context, list);
        this.editable = editable;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_red_range, null);
        }

        RedpackDetailEntity.DatasBean.OrderMoneyArrBean bean = list.get(position);

        TextView tv_order_money = (TextView) convertView.findViewById(R.id.tv_order_money);
        TextView tv_hb_money_min = (TextView) convertView.findViewById(R.id.tv_hb_money_min);
        TextView tv_hb_money_max = (TextView) convertView.findViewById(R.id.tv_hb_money_max);

        ImageView iv_edit = (ImageView) convertView.findViewById(R.id.iv_edit);
        ImageView iv_del = (ImageView) convertView.findViewById(R.id.iv_del);

        // Visibility is set both ways on every bind because a recycled view keeps whatever its
        // previous row left.
        if (editable) {
            iv_edit.setVisibility(View.VISIBLE);
            iv_del.setVisibility(View.VISIBLE);
        } else {
            iv_edit.setVisibility(View.GONE);
            iv_del.setVisibility(View.GONE);
        }

        // Appending "" turns each value into the string that formatYuanChinese takes, whatever the
        // value's numeric type.
        tv_order_money.setText(SellerUiUtils.formatYuanChinese(bean.getOrder_money() + ""));
        tv_hb_money_min.setText(SellerUiUtils.formatYuanChinese(bean.getHb_money_min() + ""));
        tv_hb_money_max.setText(SellerUiUtils.formatYuanChinese(bean.getHb_money_max() + ""));

        return convertView;
    }
}
