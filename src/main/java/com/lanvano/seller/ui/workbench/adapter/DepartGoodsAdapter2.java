/*
 * Displays the goods lines of a dispatch order, each with an image, name, unit price and amount. A
 * row is in one of two states. If either the displayed or the basic send quantity is missing, it
 * shows a red prompt and a zero amount. If both are present, it shows the quantity with its
 * display unit and an amount computed from price and displayed quantity.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.android.common.utils.ImageLoader;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.NewDepart;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class DepartGoodsAdapter2 extends BaseListAdapter<NewDepart.DatasBean.OrderGoodsBean> {

    public DepartGoodsAdapter2(Context context, List<NewDepart.DatasBean.OrderGoodsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The view is only inflated when no recycled row is supplied, and the child views are
            // looked up again on every bind.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_depart_goods_list, null);
        }
        ImageView iv_goods_pic = (ImageView) convertView.findViewById(R.id.iv_goods_pic);
        TextView tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
        TextView tv_goods_num = (TextView) convertView.findViewById(R.id.tv_goods_num);
        TextView tv_goods_price = (TextView) convertView.findViewById(R.id.tv_goods_price);
        TextView tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);

        NewDepart.DatasBean.OrderGoodsBean data = list.get(position);
        ImageLoader.loadImage(mContext, iv_goods_pic, data.getGoods_image());
        tv_goods_name.setText(data.getGoods_name());
        // Both quantities must be non-empty for the row to count as filled in. If only one is
        // present, the row still gets the red prompt and the fixed "¥0.00" amount.
        if (TextUtils.isEmpty(data.getSend_display_num()) || TextUtils.isEmpty(data.getSend_basic_num())) {
            tv_goods_num.setText("还未填写发货数量");
            tv_goods_num.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            tv_goods_price.setText("单价：¥" + data.getGoods_price());
            tv_amount.setText("金额：¥0.00");
        } else {
            tv_goods_num.setText("发货量：" + SellerUiUtils.normalizeAmount(data.getSend_display_num()) + " " + data.getGoods_display_unit());
            // The colour is set explicitly because a recycled view may still carry the red colour
            // from an unfilled row.
            tv_goods_num.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
            tv_goods_price.setText("单价：¥" + data.getGoods_price());
            // Only the display quantity enters the amount. For example, price "12.5" times
            // quantity "3" gives 37.5, which is then formatted by formatTwoDecimals.
            tv_amount.setText("金额：¥" + SellerUiUtils.formatTwoDecimals(DecimalMath.multiply(data.getGoods_price(), data.getSend_display_num())));
        }
        return convertView;
    }
}
