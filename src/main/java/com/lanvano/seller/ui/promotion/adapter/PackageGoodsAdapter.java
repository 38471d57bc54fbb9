/*
 * Goods picker for building a discount package. It binds price, normalized stock, name, image, and
 * a check button that mirrors each bean's select flag. Row taps toggle the flag, but new
 * selections are capped by maxSelected, which the caller supplies through setMaxSelected;
 * deselecting is never blocked. Selection lives on the beans in mData, which the cap check scans
 * on each tap.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.PackageNewGoods;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 选择优惠组合商品适配器
 */

public class PackageGoodsAdapter extends BaseQuickAdapter<PackageNewGoods.DatasBean, BaseViewHolder> {
    /**
     * Defaults to 0, which blocks every new selection until setMaxSelected is called.
     */
    private int maxSelected;
    public PackageGoodsAdapter(List<PackageNewGoods.DatasBean> data) {
        super(R.layout.item_package_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageNewGoods.DatasBean item) {
        bindGoods(helper,item);
    }
    protected void bindGoods(final BaseViewHolder helper, final PackageNewGoods.DatasBean item){
        helper.setText(R.id.tv_goods_price,"价格："+"¥"+item.getGoods_price())
                .setText(R.id.tv_goods_salenum,"库存："+SellerUiUtils.normalizeAmount(item.getGoods_storage()))
                .setText(R.id.tv_goods_name,item.getGoods_name())
                .setChecked(R.id.rdo_btn_check,item.isSelect());
        ImageView view = helper.getView(R.id.iv_goods_pic);
        ImageLoader.load(mContext,view,item.getGoods_image());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a new selection is counted against the cap, and the count covers every
                // selected bean in mData, including rows off screen. With a cap of 3 and three
                // already selected, a fourth tap shows the toast and leaves the flag unchanged.
                if (!item.isSelect()){
                    int count = 0;
                    for (PackageNewGoods.DatasBean bean:mData) {
                        if (bean.isSelect()){
                            count++;
                        }
                    }
                    if (count>=maxSelected){
                        ToastUtils.show("您已经添加了"+maxSelected+"个，不能再继续添加商品");
                        return;
                    }
                }
                item.setSelect(!item.isSelect());
                // Rebinding the row updates its check button from the changed flag.
                notifyItemChanged(helper.getPosition());
            }
        });
    }

    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

}
