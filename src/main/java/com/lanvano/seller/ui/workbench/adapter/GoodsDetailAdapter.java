/*
 * Binds each goods entry of a delivery order, with its image, name, price and quantity, plus
 * optional rows for additional fee, explanation, modified price and modified quantity, and an edit
 * icon. Three fields set from outside control what is visible, and they take effect on the next
 * bind. A non-zero displayMode masks the price and hides the extra rows and the icon. readOnly
 * hides only the icon. A status that is empty or "0" hides the icon and all four extra rows,
 * overriding the earlier per-field decisions.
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
import com.lanvano.seller.bean.DeliverySetEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class GoodsDetailAdapter extends BaseListAdapter<DeliverySetEntity.DatasBean.ExtendOrderGoodsBean> {

    /**
     * Defaults to 0. Every check on it goes through SellerUiUtils.isNonZero or maskPriceIfNonZero.
     */
    private int displayMode;

    private boolean readOnly;

    /**
     * Compared with "0" as a string, and null or empty is treated the same as "0".
     */
    private String status;

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public GoodsDetailAdapter(Context context, List<DeliverySetEntity.DatasBean.ExtendOrderGoodsBean> list) {
        super(context, list);
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_details, null);
        }

        DeliverySetEntity.DatasBean.ExtendOrderGoodsBean data = list.get(position);
        ImageView iv_goods_image = (ImageView) convertView.findViewById(R.id.iv_goods_image);
        TextView tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
        TextView tv_goods_price = (TextView) convertView.findViewById(R.id.tv_goods_price);
        TextView tv_goods_num = (TextView) convertView.findViewById(R.id.tv_goods_num);
        TextView tv_goods_remark = (TextView) convertView.findViewById(R.id.tv_goods_remark);
        TextView tv_fee = (TextView) convertView.findViewById(R.id.tv_fee);
        TextView tv_explain = (TextView) convertView.findViewById(R.id.tv_explain);
        TextView tv_modify_price = (TextView) convertView.findViewById(R.id.tv_modify_price);
        TextView tv_modify_num = (TextView) convertView.findViewById(R.id.tv_modify_num);
        ImageView ic_modify_attr = (ImageView) convertView.findViewById(R.id.iv_modify_attr);

        ImageLoader.loadImage(mContext, iv_goods_image, data.getGoods_image_1());
        tv_goods_name.setText(data.getGoods_name());
        tv_goods_price.setText("¥" + SellerUiUtils.normalizeAmount(data.getGoods_price()));
        // The masking runs after the price text is set, so it acts on the final "¥" text.
        SellerUiUtils.maskPriceIfNonZero(displayMode, tv_goods_price);
        tv_goods_num.setText(SellerUiUtils.normalizeAmount(data.getGoods_num()));
        // The fee text is always built, even when the row ends up hidden. An empty fee leaves just
        // the "附加费用：¥" prefix.
        tv_fee.setText("附加费用：¥" + (TextUtils.isEmpty(data.getAddition_fee()) ? "" : SellerUiUtils.normalizeAmount(data.getAddition_fee())));
        tv_explain.setText("备注：" + data.getAddition_explain());
        tv_modify_price.setText("修改价格：¥" + SellerUiUtils.normalizeAmount(data.getModify_goods_price()));
        tv_modify_num.setText("修改数量：" + SellerUiUtils.normalizeAmount(data.getModify_goods_num()));
        // A remark that is empty or exactly "[{}]" is treated as absent. Otherwise it is converted
        // from JSON with jsonToText.
        if (!TextUtils.isEmpty(data.getRemark()) && !"[{}]".equals(data.getRemark())) {
            tv_goods_remark.setText(SellerUiUtils.jsonToText(data.getRemark()));
            tv_goods_remark.setVisibility(View.GONE);
        } else {
            tv_goods_remark.setVisibility(View.GONE);
        }

        TextView tv_spec = (TextView) convertView.findViewById(R.id.tv_goods_spec);
        if (TextUtils.isEmpty(data.getGoods_spec())) {
            tv_spec.setVisibility(View.GONE);
        } else {
            tv_spec.setVisibility(View.GONE);
            tv_spec.setText(data.getGoods_spec());
        }
        // The fee row is visible only when a fee exists and displayMode is zero. The explanation
        // and modified-price rows below follow the same pattern.
        if (TextUtils.isEmpty(data.getAddition_fee())||SellerUiUtils.isNonZero(displayMode)) {
            tv_fee.setVisibility(View.GONE);
        }else {
            tv_fee.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(data.getAddition_explain())||SellerUiUtils.isNonZero(displayMode)) {
            tv_explain.setVisibility(View.GONE);
        }else {
            tv_explain.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(data.getModify_goods_price())||SellerUiUtils.isNonZero(displayMode)) {
            tv_modify_price.setVisibility(View.GONE);
        }else {
            tv_modify_price.setVisibility(View.VISIBLE);
        }

        // This condition is different: the row is hidden only when no modified quantity exists and
        // either no sign quantity exists or the mode is non-zero. For example, with an empty
        // modified quantity, sign quantity "5" and mode 0, the row stays visible.
        if (TextUtils.isEmpty(data.getModify_goods_num())&&(TextUtils.isEmpty(data.getSign_display_num())||SellerUiUtils.isNonZero(displayMode))) {
            tv_modify_num.setVisibility(View.GONE);
        }else {
            tv_modify_num.setVisibility(View.VISIBLE);
        }
        // 处理编辑按钮显示逻辑
        if (TextUtils.isEmpty(status) || status.equals("0") || readOnly||SellerUiUtils.isNonZero(displayMode)) {
            ic_modify_attr.setVisibility(View.GONE);
        } else {
            ic_modify_attr.setVisibility(View.VISIBLE);
        }

        // 处理修改价格、修改数量、附加费用、备注的显示逻辑
        if (TextUtils.isEmpty(status) || status.equals("0")) {
            tv_modify_price.setVisibility(View.GONE);
            tv_modify_num.setVisibility(View.GONE);
            tv_fee.setVisibility(View.GONE);
            tv_explain.setVisibility(View.GONE);
        }

        View div = convertView.findViewById(R.id.div);
        // The divider is hidden under the last row only. Every other row sets it visible again,
        // because recycled views may carry the hidden state.
        if (position == list.size()-1) {
            div.setVisibility(View.GONE);
        }else {
            div.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Changing this does not redraw rows by itself, so the caller must refresh the adapter.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
