/*
 * Binds goods held out of sale, with one of three layouts chosen by the stateType string given at
 * construction. The layouts are awaiting listing, removed for violation, and, for any other value,
 * under review. The state decides which action buttons show, whether a state label appears and
 * which remark, if any, fills the reason block. Edit, put-on-sale and delete views get click
 * listeners, so their clicks reach the base adapter's child-click callback. A list in a different
 * state needs its own adapter instance.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Warehouse;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class WarehouseAdapter extends BaseQuickAdapter<Warehouse.DatasBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's life and must be non-null, since it is compared with equals on every
     * bind.
     */
    private String stateType;

    public WarehouseAdapter(List<Warehouse.DatasBean> datas, String type) {
        super(R.layout.item_warehouse, datas);
        stateType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, Warehouse.DatasBean item) {
        bindWarehouseGoods(holder, (Warehouse.DatasBean) item);
    }

    protected void bindWarehouseGoods(BaseViewHolder holder, Warehouse.DatasBean item) {
        holder.setText(R.id.tv_goods_commonid, "SPU:" + item.getGoods_commonid())
                .setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_serial, "商家货号：" + item.getGoods_serial())
                .setText(R.id.tv_goods_price, "价        格：¥" + item.getGoods_price())
                .setText(R.id.tv_goods_storage_sum, "库        存：" + SellerUiUtils.normalizeAmount(item.getGoods_storage_sum()) + "件")
                .addOnClickListener(R.id.tv_editor)
                .addOnClickListener(R.id.tv_putaway)
                .addOnClickListener(R.id.tv_delete);

        ((ImageView) holder.getView(R.id.iv_select)).setSelected(item.isSelect());

        // 封面图片
        ImageView ivImage = holder.getView(R.id.iv_goods_image);
        ImageLoader.loadImage(mContext, ivImage, item.getGoods_image());

        TextView tvReason = (TextView) holder.getView(R.id.tv_reason);
        TextView tvState = (TextView) holder.getView(R.id.tv_goods_state);

        LinearLayout llReason = (LinearLayout) holder.getView(R.id.ll_reason);

        TextView tvEditor = (TextView) holder.getView(R.id.tv_editor);
        TextView tvPutaway = (TextView) holder.getView(R.id.tv_putaway);
        TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);

        // Any stateType other than these two constants, a misspelled one included, takes the
        // review branch. Every branch sets putaway, delete, state-label and reason-block
        // visibility, so a row recycled from another item is fully reset.
        if (stateType.equals("state_type_await")) {
            // 待上架
            tvPutaway.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            llReason.setVisibility(View.GONE);
        }  else if (stateType.equals("state_type_violation")) {
            // 违规下架
            tvPutaway.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);

            // The violation branch reads goods_stateremark and hides the reason block when it is
            // empty.
            if (!TextUtils.isEmpty(item.getGoods_stateremark())) {
                tvReason.setText(item.getGoods_stateremark());
                llReason.setVisibility(View.VISIBLE);
            } else {
                llReason.setVisibility(View.GONE);
            }
        } else {
            // 待审核
            tvPutaway.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.VISIBLE);
            // goods_verify must be non-null; only "0" reads as rejected, and every other value
            // shows as waiting.
            if (item.getGoods_verify().equals("0")) {
                // 审核失败
                tvState.setText("未通过");
            } else {
                // 待审核
                tvState.setText("等待审核");
            }

            // The review branch uses the verify remark, not the state remark used for violations,
            // and hides the block when that remark is empty.
            if (!TextUtils.isEmpty(item.getGoods_verifyremark())) {
                tvReason.setText(item.getGoods_verifyremark());
                llReason.setVisibility(View.VISIBLE);
            } else {
                llReason.setVisibility(View.GONE);
            }
        }
    }
}
