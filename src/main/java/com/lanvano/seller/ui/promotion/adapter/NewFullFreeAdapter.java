/*
 * Renders the rules of a full-reduction activity being edited. Each rule's text is built from its
 * threshold price, an optional cash reduction and an optional gift, and a gift also shows the gift
 * goods image. The delete icon is a child click target, and each rule is labelled with its layout
 * position.
 */
package com.lanvano.seller.ui.promotion.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.FullFreeRule;

import java.util.List;

/**
 * 满优惠规则适配器
 */

public class NewFullFreeAdapter extends BaseQuickAdapter<FullFreeRule, BaseViewHolder> {
    public NewFullFreeAdapter(List<FullFreeRule> data) {
        super(R.layout.item_new_full_free, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullFreeRule item) {
        bindRule(helper,item);
    }
    protected void bindRule(BaseViewHolder helper, FullFreeRule item){
        helper.setText(R.id.tv_no,"活动"+helper.getLayoutPosition()+":")
                .addOnClickListener(R.id.iv_del);
        ImageView iv = helper.getView(R.id.iv_goods_pic);
        TextView tvRule = helper.getView(R.id.tv_rule);
        // Example: price 100, discount 10 and a goods id give "单笔订单满100元，立减现金10元。送礼品". With
        // neither optional part, the text ends after the threshold clause.
        String rule = "单笔订单满"+item.getPrice()+"元，";
        if (!TextUtils.isEmpty(item.getDiscount())){
            rule+="立减现金"+item.getDiscount()+"元。";
        }
        // A non-empty goods id is what marks a gift. Otherwise the image view is hidden, so a
        // recycled row does not keep an old gift picture.
        if (!TextUtils.isEmpty(item.getGoods_id())){
            rule+="送礼品";
            ImageLoader.load(mContext,iv,item.getGoods_image());
            iv.setVisibility(View.VISIBLE);
        }else{
            iv.setVisibility(View.GONE);
        }
        tvRule.setText(rule);

    }
}
