/*
 * Fills one row per goods line of an order: image, name, price, quantity, extra fee, seller note
 * and any modified price or quantity. The mode field, set through setMode, is passed to
 * SellerUiUtils.maskPriceIfNonZero for the price. Through SellerUiUtils.isNonZero it also decides
 * whether the fee, note and modification lines may appear. Rows are recycled, so views whose
 * visibility depends on the item are set in both branches. The divider under a row is hidden on
 * the last position only.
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
import com.lanvano.seller.bean.CmplDtEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class RefundGoodsAdapter extends BaseListAdapter<CmplDtEntity.DatasBean.ExtendOrderBean.GoodsListBean> {

    /**
     * Starts at 0 until setMode is called and is read on every bind, so a new value affects only
     * rows bound afterwards.
     */
    private int mode;

    public RefundGoodsAdapter(Context c, List<CmplDtEntity.DatasBean.ExtendOrderBean.GoodsListBean> list){
        super(c, list);
    }

    @Override
    public View bindView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_bef_dt, null);
        }

        final CmplDtEntity.DatasBean.ExtendOrderBean.GoodsListBean item = list.get(position);


        // 商品图片
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_goods_image);
        // 商品名称
        TextView tvName = (TextView) view.findViewById(R.id.tv_goods_name);
        // 商品规格
        TextView tvSpec = (TextView) view.findViewById(R.id.tv_goods_spec);
        // 商品价格
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_goods_price);
        // 商品数量
        TextView tvNum = (TextView) view.findViewById(R.id.tv_goods_num);
        // 商品备注
        TextView tvRemark = (TextView) view.findViewById(R.id.tv_goods_remark);
        // 附加费用
        TextView tvFee = (TextView) view.findViewById(R.id.tv_fee);
        // 商家备注
        TextView tvExplain = (TextView) view.findViewById(R.id.tv_explain);
        // 修改价格
        TextView tvModifyPrice = (TextView) view.findViewById(R.id.tv_modify_price);
        // 修改数量
        TextView tvModifyNum = (TextView) view.findViewById(R.id.tv_modify_num);
        // 修改商品属性
        ImageView ivModifyAttr = (ImageView) view.findViewById(R.id.iv_modify_attr);

        // 商品图片
        ImageLoader.loadImage(mContext, ivImage, item.getGoods_image());
        // 商品名称
        tvName.setText(item.getGoods_name());
        // 商品价格
        tvPrice.setText("¥" + SellerUiUtils.normalizeAmount(item.getGoods_price()));
        // Runs after the price text is built on the line above, so whatever the helper does to the
        // view acts on the final "¥"-prefixed text.
        SellerUiUtils.maskPriceIfNonZero(mode, tvPrice);
        // 商品数量
        tvNum.setText(SellerUiUtils.normalizeAmount(item.getGoods_num()));
        // 附加费用
        tvFee.setText("附加费用：¥" + (TextUtils.isEmpty(item.getAddition_fee()) ? "" : SellerUiUtils.normalizeAmount(item.getAddition_fee())));
        // 商家备注
        tvExplain.setText("备注：" + item.getAddition_explain());
        // 商品修改价格
        tvModifyPrice.setText("修改价格：¥" + SellerUiUtils.normalizeAmount(item.getModify_goods_price()));
        // 商品修改数量
        tvModifyNum.setText("修改数量：" + SellerUiUtils.normalizeAmount(item.getModify_goods_num()));


        // 处理备注
        if (TextUtils.isEmpty(item.getRemark()) || "[{}]".equals(item.getRemark())) {
            tvRemark.setVisibility(View.GONE);
        } else {
            // "[{}]" is treated the same as an empty remark; any other value is converted by
            // SellerUiUtils.jsonToText before being set.
            tvRemark.setText(SellerUiUtils.jsonToText(item.getRemark()));
            tvRemark.setVisibility(View.GONE);
        }

        // 商品规格
        if (TextUtils.isEmpty(item.getGoods_spec())) {
            tvSpec.setVisibility(View.GONE);
        } else {
            tvSpec.setVisibility(View.GONE);
            tvSpec.setText(item.getGoods_spec());
        }

        // 附加费用
        if (!TextUtils.isEmpty(item.getAddition_fee()) && !SellerUiUtils.isNonZero(mode)) {
            // Each of these four lines needs a non-empty value and isNonZero(mode) false to
            // appear; when isNonZero(mode) is true they stay hidden even with data. An empty fee
            // leaves its label built above ending in a bare "¥", but that same emptiness hides the
            // line here.
            tvFee.setVisibility(View.VISIBLE);
        } else {
            tvFee.setVisibility(View.GONE);
        }

        // 商家备注
        if (!TextUtils.isEmpty(item.getAddition_explain()) && !SellerUiUtils.isNonZero(mode)) {
            // A null note would have been concatenated as the text "null" above, but the same
            // empty check hides the line in that case.
            tvExplain.setVisibility(View.VISIBLE);
        } else {
            tvExplain.setVisibility(View.GONE);
        }

        // 商品修改价格
        if (!TextUtils.isEmpty(item.getModify_goods_price()) && !SellerUiUtils.isNonZero(mode)) {
            tvModifyPrice.setVisibility(View.VISIBLE);
        } else {
            tvModifyPrice.setVisibility(View.GONE);
        }

        // 商品修改数量
        if (!TextUtils.isEmpty(item.getModify_goods_num()) && !SellerUiUtils.isNonZero(mode)) {
            tvModifyNum.setVisibility(View.VISIBLE);
        } else {
            tvModifyNum.setVisibility(View.GONE);
        }

        View lineView = view.findViewById(R.id.div);
        // Compares against list.size() - 1, so with a single item that one row has no divider.
        if (position == list.size() - 1) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Only stores the value and triggers no redraw; rows already on screen keep their look until
     * they are bound again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
