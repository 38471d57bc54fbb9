/*
 * Renders each rule of a Mansong detail as a numbered row. The row text is built from the rule's
 * price, an optional cash discount and an optional gift, and the gift image shows only when a gift
 * is present.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.base.BaseListAdapter;
import com.android.common.utils.ImageLoader;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.MansongDetailEntity;
import com.lanvano.seller.util.DecimalMath;

import java.util.List;

public class FullFreeRuleAdapter extends BaseListAdapter<MansongDetailEntity.DatasBean.RuleListBean> {
    public FullFreeRuleAdapter(Context context, List<MansongDetailEntity.DatasBean.RuleListBean> data) {
        super(context, data);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_full_free_dt, null);
        }

        MansongDetailEntity.DatasBean.RuleListBean item = list.get(position);

        TextView tv_rule = (TextView) convertView.findViewById(R.id.tv_rule);
        TextView tv_rule_text = (TextView) convertView.findViewById(R.id.tv_rule_text);
        ImageView iv_goods_image = (ImageView) convertView.findViewById(R.id.iv_goods_image);

        // Numbering starts at one from the row position, so the row at position 0 reads as
        // activity 1.
        tv_rule.setText("活动" + (position + 1) + "：");

        String text = "单笔订单满" + item.getPrice() + "元，";

        // The cash-off clause needs a non-empty discount that DecimalMath.compare ranks above "0".
        // Otherwise the text stops after the full-price clause.
        if (!TextUtils.isEmpty(item.getDiscount()) && DecimalMath.compare(item.getDiscount(), "0") > 0) {
            text += "立减现金" + item.getDiscount() + "元。";
        }

        // A goods_id of "0" counts as no gift, the same as an empty one. Both branches set the
        // image visibility because a recycled row may still show the previous rule's image.
        if (!TextUtils.isEmpty(item.getGoods_id()) && !item.getGoods_id().equals("0")) {

            text += "送礼品";

            ImageLoader.loadImage(mContext, iv_goods_image, item.getGoods_image());
            iv_goods_image.setVisibility(View.VISIBLE);
        } else {
            iv_goods_image.setVisibility(View.GONE);
        }

        tv_rule_text.setText(text);

        return convertView;
    }
}
