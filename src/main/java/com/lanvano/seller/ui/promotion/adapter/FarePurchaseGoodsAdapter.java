/*
 * Goods picker for a trade-up activity, showing price, normalized stock, name, image, and a check
 * button bound to the bean's select flag. Goods flagged as had have their check button hidden and
 * cannot be toggled; tapping them only shows a toast. Other rows flip their select flag and
 * rebind, so the chosen goods are read back from the beans' select flags.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.FarePurchaseGoods;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 换购活动添加商品适配器
 */
public class FarePurchaseGoodsAdapter extends BaseQuickAdapter<FarePurchaseGoods.DatasBean, BaseViewHolder> {
    public FarePurchaseGoodsAdapter(List<FarePurchaseGoods.DatasBean> data) {
        super(R.layout.item_fare_purchase_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FarePurchaseGoods.DatasBean item) {
        bindGoods(helper,item);
    }
    protected void bindGoods(final BaseViewHolder helper, final FarePurchaseGoods.DatasBean item){
        helper.setText(R.id.tv_goods_price,"价格：" + "¥"+item.getGoods_price()).setText(R.id.tv_goods_salenum,"库存："+ SellerUiUtils.normalizeAmount(item.getGoods_storage())).
                setText(R.id.tv_goods_name,item.getGoods_name()).
                setChecked(R.id.rdo_btn_check,item.isSelect());
        ImageView view = helper.getView(R.id.iv_goods_pic);
        RadioButton btnCheck = helper.getView(R.id.rdo_btn_check);
        ImageLoader.load(mContext,view,item.getGoods_image());
        // A had item keeps whatever select flag it already carries; only its check button is
        // hidden.
        if (item.isHad()){
            btnCheck.setVisibility(View.GONE);
        }else{
            btnCheck.setVisibility(View.VISIBLE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns right after toggling, so the toast is reached only for goods that are
                // already set as trade-up goods.
                if (!item.isHad()){
                    item.setSelect(!item.isSelect());
                    notifyItemChanged(helper.getLayoutPosition());
                    return;
                }
                ToastUtils.show("已设置为换购商品");
            }
        });
    }

}
