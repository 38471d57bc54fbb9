/*
 * Picker list for choosing goods to add to a discount promotion. Each row shows price, normalized
 * stock, name and image, with a check button that mirrors the item's select flag. Tapping anywhere
 * on the row flips the flag stored on the data bean and rebinds that row. The selection therefore
 * lives in the list data, and a caller can read it back by scanning the beans.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DiscountManageGoods;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 限时折扣管理-添加商品-选择商品适配器
 */
public class DiscountManageGoodsAdapter extends BaseQuickAdapter<DiscountManageGoods.DatasBean, BaseViewHolder> {
    public DiscountManageGoodsAdapter(List<DiscountManageGoods.DatasBean> data) {
        super(R.layout.item_package_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountManageGoods.DatasBean item) {
        bindGoods(helper,item);
    }
    protected void bindGoods(final BaseViewHolder helper, final DiscountManageGoods.DatasBean item){
        helper.setText(R.id.tv_goods_price,"价格：" + "¥"+item.getGoods_price())
                .setText(R.id.tv_goods_salenum,"库存：" + SellerUiUtils.normalizeAmount(item.getGoods_storage()))
                .setText(R.id.tv_goods_name,item.getGoods_name())
                .setChecked(R.id.rdo_btn_check,item.isSelect());
        ImageView view = helper.getView(R.id.iv_goods_pic);
        ImageLoader.load(mContext,view,item.getGoods_image());
        // A new listener is set on every bind and captures this bind's item and holder, so a
        // recycled row always toggles the bean it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(!item.isSelect());
                // Rebinding the row is what updates the check button, since setChecked runs only
                // in bindGoods.
                notifyItemChanged(helper.getLayoutPosition());
            }
        });
    }
}
