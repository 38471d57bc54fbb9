/*
 * Binds each goods line of a refund detail into a reused item_refund_bef_dt row. Each row shows
 * the image, name, price and quantity, then optional rows for addition fee, explanation, modified
 * price and modified quantity. One displayMode value is shared by all rows; it defaults to 0 until
 * setDisplayMode is called. It is passed to SellerUiUtils with the price view, and whenever
 * SellerUiUtils.isNonZero reports true for it, all four optional rows stay hidden.
 */
package com.lanvano.seller.ui.workbench.adapter;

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
import com.lanvano.seller.bean.RefundBefDtEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class RefundGoodsAdapter2 extends BaseListAdapter<RefundBefDtEntity.DatasBean.GoodsListBean> {

    /**
     * Read on every bind, so all rows follow the same mode; 0 until setDisplayMode is called.
     */
    private int displayMode;

    public RefundGoodsAdapter2(Context context, List<RefundBefDtEntity.DatasBean.GoodsListBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is, so every widget below has to be set on each bind
        // or it keeps the previous row's text and visibility.
        View view = null;
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_bef_dt, null);
        } else {
            view = convertView;
        }

        RefundBefDtEntity.DatasBean.GoodsListBean item = list.get(position);
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_goods_image);
        TextView tvName = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_goods_price);
        TextView tvNum = (TextView) view.findViewById(R.id.tv_goods_num);
        TextView tvRemark = (TextView) view.findViewById(R.id.tv_goods_remark);
        TextView tvFee = (TextView) view.findViewById(R.id.tv_fee);
        TextView tvExplain = (TextView) view.findViewById(R.id.tv_explain);
        TextView tvModifyPrice = (TextView) view.findViewById(R.id.tv_modify_price);
        TextView tvModifyNum = (TextView) view.findViewById(R.id.tv_modify_num);
        ImageView ivModifyAttr = (ImageView) view.findViewById(R.id.iv_modify_attr);

        ImageLoader.display(mContext, ivImage, item.getGoods_image());
        tvName.setText(item.getGoods_name());
        tvPrice.setText("¥" + SellerUiUtils.normalizeAmount(item.getGoods_price()));
        SellerUiUtils.maskPriceIfNonZero(displayMode, tvPrice);
        tvNum.setText(SellerUiUtils.normalizeAmount(item.getGoods_num()));
        // An empty fee skips normalizeAmount and leaves only the label and currency sign; the
        // visibility check further down hides that row anyway.
        tvFee.setText("附加费用：¥" + (TextUtils.isEmpty(item.getAddition_fee()) ? "" : SellerUiUtils.normalizeAmount(item.getAddition_fee())));
        tvExplain.setText("备注：" + item.getAddition_explain());
        tvModifyPrice.setText("修改价格：¥" + SellerUiUtils.normalizeAmount(item.getModify_goods_price()));
        tvModifyNum.setText("修改数量：" + SellerUiUtils.normalizeAmount(item.getModify_goods_num()));

        if (!TextUtils.isEmpty(item.getRemark()) && !"[{}]".equals(item.getRemark())) {
            String remarkJson = item.getRemark();
            tvRemark.setText(SellerUiUtils.jsonToText(remarkJson));
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.GONE);
        }


        TextView tvSpec = (TextView) view.findViewById(R.id.tv_goods_spec);
        if (TextUtils.isEmpty(item.getGoods_spec())) {
            tvSpec.setVisibility(View.GONE);
        } else {
            tvSpec.setVisibility(View.GONE);
            tvSpec.setText(item.getGoods_spec());
        }
        // Each optional row needs two things to be shown: its source field is non-empty, and
        // SellerUiUtils.isNonZero(displayMode) is false. Otherwise the row is set GONE, which also
        // clears the visibility left by a recycled view.
        if (!TextUtils.isEmpty(item.getAddition_fee()) && !SellerUiUtils.isNonZero(displayMode))
            tvFee.setVisibility(View.VISIBLE);
        else tvFee.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getAddition_explain()) && !SellerUiUtils.isNonZero(displayMode))
            tvExplain.setVisibility(View.VISIBLE);
        else tvExplain.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getModify_goods_price()) && !SellerUiUtils.isNonZero(displayMode))
            tvModifyPrice.setVisibility(View.VISIBLE);
        else tvModifyPrice.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getModify_goods_num()) && !SellerUiUtils.isNonZero(displayMode))
            tvModifyNum.setVisibility(View.VISIBLE);
        else tvModifyNum.setVisibility(View.GONE);
        View viewDivider = view.findViewById(R.id.div);
        // Only the last row hides its divider; every other row turns it back on, because a reused
        // view may come from a former last row.
        if (position == list.size() - 1) {
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Only stores the value; rows already on screen change only when they are bound again.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
