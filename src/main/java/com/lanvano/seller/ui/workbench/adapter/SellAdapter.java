/*
 * Binds each on-sale goods entry: SPU id, name, serial, publish time, prices and total stock, plus
 * select, recommend and cover-image state. Click listeners are registered on the action views, so
 * their clicks go through the base adapter's child-click callback. Which actions show depends on
 * the goods lock flag and on PermissionHelper checks of permission keys. The stock text turns red
 * when the item's alarm flag is set.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SellGoods;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class SellAdapter extends BaseQuickAdapter<SellGoods.DatasBean.GoodsListBean, BaseViewHolder> {

    public SellAdapter(List datas) {
        super(R.layout.item_sell, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, SellGoods.DatasBean.GoodsListBean item) {
        bindGoods(holder, (SellGoods.DatasBean.GoodsListBean) item);
    }

    protected void bindGoods(BaseViewHolder holder, SellGoods.DatasBean.GoodsListBean bean) {
        holder.setText(R.id.tv_goods_commonid, "SPU:" + bean.getGoods_commonid())
                .setText(R.id.tv_goods_name, bean.getGoods_name())
                .setText(R.id.tv_goods_serial, "商家货号：" + bean.getGoods_serial())
                .setText(R.id.tv_send_time, "发布时间：" + bean.getGoods_addtime())
                .setText(R.id.tv_goods_price, "价        格：¥" + bean.getGoods_price())
                .setText(R.id.tv_market_price, "市  场  价：¥" + bean.getGoods_marketprice())
                .setText(R.id.tv_goods_storage_sum, "库        存：" + SellerUiUtils.normalizeAmount(bean.getGoods_storage_sum()) + "件")
                .addOnClickListener(R.id.iv_modify)
                .addOnClickListener(R.id.iv_recommend)
                .addOnClickListener(R.id.tv_lock)
                .addOnClickListener(R.id.tv_editor)
                .addOnClickListener(R.id.tv_unshow)
                .addOnClickListener(R.id.tv_delete);

        ImageView ivSelect = holder.getView(R.id.iv_select);
        ivSelect.setSelected(bean.isSelect());

        ImageView ivRecommend = holder.getView(R.id.iv_recommend);
        // goods_commend must be non-null; only "1" marks the recommend icon as activated.
        ivRecommend.setActivated(bean.getGoods_commend().equals("1"));

        // 封面图片
        ImageView ivImage = holder.getView(R.id.iv_goods_image);
        ImageLoader.loadImage(mContext, ivImage, bean.getGoods_image());

        ImageView ivModify = holder.getView(R.id.iv_modify);
        TextView tvLock = holder.getView(R.id.tv_lock);
        TextView tvUnShow = holder.getView(R.id.tv_unshow);
        TextView tvDelete = holder.getView(R.id.tv_delete);

        // goods_lock must be non-null. Locked goods ("1") show only the lock label. Otherwise
        // unlisting and deleting are offered, and delete is removed again when the goods_drop
        // permission is forbidden.
        if (bean.getGoods_lock().equals("1")) {
            tvLock.setVisibility(View.VISIBLE);
            tvUnShow.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        } else {
            tvLock.setVisibility(View.GONE);
            tvUnShow.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);

            if (PermissionHelper.isForbidden("seller_goods&goods_drop")) {
                tvDelete.setVisibility(View.GONE);
            }
        }

        // Checked after the lock branch and independent of it, so the price-edit icon is hidden
        // for locked and unlocked goods alike when the update_price permission is forbidden.
        if (PermissionHelper.isForbidden("seller_goods&update_price")) {
            ivModify.setVisibility(View.GONE);
        }

        //库存警告
        TextView tvStorage = (TextView) holder.getView(R.id.tv_goods_storage_sum);
        // Both branches set a color so a recycled holder does not keep the red from an earlier
        // item.
        if (bean.is_alarm()) {
            tvStorage.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            tvStorage.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
        }
    }
}
