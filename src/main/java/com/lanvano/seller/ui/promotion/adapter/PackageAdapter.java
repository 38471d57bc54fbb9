/*
 * Lists discount packages with name, discount price, image, a state label and a goods count.
 * Manage and delete are child click targets handled by the hosting screen. The state code and the
 * count are turned into display text here rather than shown raw.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.PackageList;

import java.util.List;

/**
 * 优惠套装
 */

public class PackageAdapter extends BaseQuickAdapter<PackageList.DatasBean, BaseViewHolder> {
    public PackageAdapter(List<PackageList.DatasBean> data) {
        super(R.layout.item_package, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageList.DatasBean item) {
        bindPackage(helper,item);
    }
    protected void bindPackage(BaseViewHolder helper, PackageList.DatasBean item){
        helper.setText(R.id.tv_name,item.getBl_name())
                .setText(R.id.tv_money,item.getBl_discount_price())
                .addOnClickListener(R.id.tv_manage)
                .addOnClickListener(R.id.tv_delete);
        ImageView ivImage = helper.getView(R.id.iv_image);
        ImageLoader.load(mContext,ivImage,item.getImg());
        TextView tvState = helper.getView(R.id.tv_state);
        // State "0" is shown as closed and "1" as open; any other value is labelled as abnormal.
        // Every branch sets the text, so a recycled row never keeps an old label.
        if (item.getBl_state().equals("0")){
            tvState.setText("关闭");
        }else if(item.getBl_state().equals("1")){
            tvState.setText("开启");
        }else {
            tvState.setText("异常");
        }
        TextView tvNum = helper.getView(R.id.tv_num);
        // An empty count is shown as "0" rather than left blank.
        if (TextUtils.isEmpty(item.getCount())){
            tvNum.setText("0");
        }else {
            tvNum.setText(item.getCount());
        }
    }

}
