/*
 * Lists shipment detail lines for signing. Each line shows goods name, image, the sent amount
 * (price times sent quantity) and either the signed amount or a red prompt when no signed quantity
 * has been entered yet. The edit icon is registered as a child click, so the host handles it. Once
 * the bean's sign_display_num is filled and the row is rebound, the row switches from the prompt
 * to the signed amount.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DepartSign;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 发车签收(发货)
 */
public class DepartSignAdapter extends BaseQuickAdapter<DepartSign.DatasBean.ShipmentDetailBean, BaseViewHolder> {

    public DepartSignAdapter(List data) {
        super(R.layout.item_depart_sign, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartSign.DatasBean.ShipmentDetailBean item) {
        bindSign(helper, (DepartSign.DatasBean.ShipmentDetailBean) item);
    }

    protected void bindSign(BaseViewHolder holder, DepartSign.DatasBean.ShipmentDetailBean bean) {

        // Both amounts come from DecimalMath.multiply on the string fields. Only the signed amount
        // goes through formatTwoDecimals, so the two amounts can show different decimal
        // formatting.
        holder.setText(R.id.tv_goods_name, bean.getGoods_name())
                .setText(R.id.tv_send_money, "发货金额：¥" + DecimalMath.multiply(bean.getGoods_price(), bean.getSend_display_num()))
                .addOnClickListener(R.id.iv_editor);

        ImageView ivGoodsImage = holder.getView(R.id.iv_goods_image);
        TextView tvSignMoney = holder.getView(R.id.tv_sign_money);

        ImageLoader.display(mContext, ivGoodsImage, bean.getGoods_img());

        // Both branches set the text and the color, so a recycled holder never keeps the red color
        // from a row that had no signed quantity.
        if (TextUtils.isEmpty(bean.getSign_display_num())) {
            tvSignMoney.setText("还未填写签收数量");
            tvSignMoney.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else {
            tvSignMoney.setText("签收金额：¥" + SellerUiUtils.formatTwoDecimals(DecimalMath.multiply(bean.getGoods_price(), bean.getSign_display_num())));
            tvSignMoney.setTextColor(ContextCompat.getColor(mContext, R.color.tv_normal));
        }

    }

}
