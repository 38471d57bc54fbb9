/*
 * Binds the goods rows nested inside a delivery order card: name, price, quantity, remark and
 * image, plus extra fee, note, modified price and modified quantity lines. The owning order's
 * money flag is set through setShowMoney before items are added. That flag drives the price
 * masking and decides whether the four extra lines may appear, and each extra line also needs its
 * own field to be non-empty. The last row hides its divider.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DeliveryEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class DeliveryGoodsAdapter extends BaseQuickAdapter<DeliveryEntity.DatasBean.OrderListBean.GoodsListBean, BaseViewHolder> {
    /**
     * This is the order-level money flag. It stays 0 until setShowMoney is called, so it has to be
     * set before data is bound.
     */
    private int showMoney;

    @Override
    protected void convert(BaseViewHolder holder, DeliveryEntity.DatasBean.OrderListBean.GoodsListBean bean) {
        bindDeliveryGoods(holder, bean);
    }

    public DeliveryGoodsAdapter(List<DeliveryEntity.DatasBean.OrderListBean.GoodsListBean> datas) {
        super(R.layout.item_delivery_goods, datas);
    }

    protected void bindDeliveryGoods(BaseViewHolder holder, DeliveryEntity.DatasBean.OrderListBean.GoodsListBean bean) {
        // Amounts pass through SellerUiUtils.normalizeAmount and get their labels here; the
        // visibility checks below decide which of these lines are actually shown.
        holder.setText(R.id.tv_goods_name, bean.getGoods_name())
                .setText(R.id.tv_goods_price, "¥" + SellerUiUtils.normalizeAmount(bean.getGoods_price()))
                .setText(R.id.tv_goods_num, SellerUiUtils.normalizeAmount(bean.getGoods_num()))
                .setText(R.id.tv_goods_remark, SellerUiUtils.jsonToText(bean.getRemark()))
                .setText(R.id.tv_fee, "附加费用：¥" + SellerUiUtils.normalizeAmount(bean.getAddition_fee()))
                .setText(R.id.tv_explain, "备注：" + bean.getAddition_explain())
                .setText(R.id.tv_modify_price, "修改价格：¥" + SellerUiUtils.normalizeAmount(bean.getModify_goods_price()))
                .setText(R.id.tv_modify_num, "修改数量：" + SellerUiUtils.normalizeAmount(bean.getModify_goods_num()));

        ImageView ivGoodsImg = holder.getView(R.id.iv_goods_image);
        ImageLoader.loadImage(mContext, ivGoodsImg, bean.getImage_240_url());

        TextView tvPrice = holder.getView(R.id.tv_goods_price);// 商品单价
        // This runs after setText on the same view, so any change it makes to the price view is
        // not overwritten by the binding above.
        SellerUiUtils.maskPriceIfNonZero(showMoney, tvPrice);

        TextView tvRemark = holder.getView(R.id.tv_goods_remark);// 商品备注
        if (TextUtils.isEmpty(bean.getRemark()) || "[{}]".equals(bean.getRemark())) {
            tvRemark.setVisibility(View.GONE);
        } else {
            tvRemark.setVisibility(View.GONE);
        }

        TextView tvSpec = holder.getView(R.id.tv_goods_spec);//规格
        // 规格不显示
        if (TextUtils.isEmpty(bean.getGoods_spec())) {
            tvSpec.setVisibility(View.GONE);
        } else {
            tvSpec.setVisibility(View.GONE);
            tvSpec.setText(bean.getGoods_spec());
        }

        TextView tvFee = holder.getView(R.id.tv_fee);// 附加费用
        // The extra fee line needs a non-empty fee and isNonZero(showMoney) returning false. The
        // same two-part test is repeated for the note, the modified price and the modified
        // quantity lines.
        if (!TextUtils.isEmpty(bean.getAddition_fee()) && !SellerUiUtils.isNonZero(showMoney)) {// 显示
            tvFee.setVisibility(View.VISIBLE);// 附加费用
        } else {
            tvFee.setVisibility(View.GONE);
        }


        TextView tvExplain = holder.getView(R.id.tv_explain);// 备注
        if (!TextUtils.isEmpty(bean.getAddition_explain()) && !SellerUiUtils.isNonZero(showMoney)) {// 显示
            tvExplain.setVisibility(View.VISIBLE);
        } else {
            tvExplain.setVisibility(View.GONE);
        }

        TextView tvModifyPrice = holder.getView(R.id.tv_modify_price);// 修改价格
        if (!TextUtils.isEmpty(bean.getModify_goods_price()) && !SellerUiUtils.isNonZero(showMoney)) {// 显示
            tvModifyPrice.setVisibility(View.VISIBLE);
        } else {
            tvModifyPrice.setVisibility(View.GONE);
        }

        TextView tvModifyNum = holder.getView(R.id.tv_modify_num);//修改数量
        if (!TextUtils.isEmpty(bean.getModify_goods_num()) && !SellerUiUtils.isNonZero(showMoney)) {// 显示
            tvModifyNum.setVisibility(View.VISIBLE);
        } else {
            tvModifyNum.setVisibility(View.GONE);
        }

        View div = holder.getView(R.id.div);
        // getLayoutPosition is compared with the last index of mData, so only the final goods row
        // hides its divider; with a single item, that one row has no divider.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            div.setVisibility(View.GONE);
        } else {
            div.setVisibility(View.VISIBLE);
        }

    }

    /**
     * DeliveryAdapter calls this before setAdapter and addData. Changing the flag later affects
     * only rows bound after the change.
     */
    public void setShowMoney(int showMoney) {
        this.showMoney = showMoney;
    }
}
