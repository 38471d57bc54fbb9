/*
 * Binds each goods line inside a pending order's nested list: name, price, quantity, image, tag,
 * spec, attribute remark, fee and modification lines, and a lease entry. MatterAdapter creates one
 * instance per order and calls the setters before attaching it, so those order-level values apply
 * to every goods row. orderState drives price masking and hides the extra lines when nonzero, and
 * it gates the change-price icon together with ifChangePrice. Tap handlers open order details,
 * attribute apply and modify screens, the change-price dialog and a shared lease dialog, each
 * built with the bound goods item.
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.LeaseCheckEntity;
import com.lanvano.seller.bean.ModifyAttrs;
import com.lanvano.seller.bean.OrderGoodsList;
import com.lanvano.seller.ui.workbench.activity.ApplyAttrsActivity;
import com.lanvano.seller.ui.workbench.activity.ModifyAttrsActivity;
import com.lanvano.seller.ui.workbench.activity.OrderDetailsActivity;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ChangePriceDialog;
import com.lanvano.seller.widget.ContractSortDialog;

import java.util.List;

/*
* 待办页面订单列表商品列表适配器
*/
public class MatterGoodsAdapter extends BaseQuickAdapter<OrderGoodsList, BaseViewHolder> {

    private boolean ifChangePrice;
    private boolean ifModifyAttr;
    private String buyerName;
    private String orderSn;
    /**
     * Created on first bind of a goods row that has lease data, then reused for every later row of
     * this adapter.
     */
    private ContractSortDialog leaseDialog;
    /**
     * MatterAdapter fills this with the order's show_money_c value. Zero allows the change-price
     * icon, and nonzero masks prices and hides the extra lines.
     */
    private int orderState;
    private String contractsName;

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public void setContractsName(String contractsName) {
        this.contractsName = contractsName;
    }

    public void setIfChangePrice(boolean ifChangePrice) {
        this.ifChangePrice = ifChangePrice;
    }

    public void setIfModifyAttr(boolean ifModifyAttr) {
        this.ifModifyAttr = ifModifyAttr;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public MatterGoodsAdapter(List<OrderGoodsList> data) {
        super(R.layout.item_matter_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoodsList item) {
        bindGoods(helper, item);
    }

    protected void bindGoods(BaseViewHolder helper, OrderGoodsList data) {
        // tv_goods_remark gets jsonToText's output here. It is rewritten further down whenever the
        // remark is non-blank.
        helper.setText(R.id.tv_goods_name, data.getGoods_name())
                .setText(R.id.tv_goods_price, "¥" + data.getGoods_price())
                .setText(R.id.tv_goods_num, SellerUiUtils.normalizeAmount(data.getGoods_num()))
                .setText(R.id.tv_goods_remark, SellerUiUtils.jsonToText(data.getRemark()))
                .setText(R.id.tv_fee, "附加费用：" + data.getAddition_fee())
                .setText(R.id.tv_explain, "备注：" + data.getAddition_explain())
                .setText(R.id.tv_modify_price, "修改价格：" + SellerUiUtils.normalizeAmount(data.getModify_goods_price()))
                .setText(R.id.tv_modify_num, "修改数量：" + SellerUiUtils.normalizeAmount(data.getModify_goods_num()));
        ImageView iv = helper.getView(R.id.iv_goods_image);
        ImageLoader.loadImage(mContext, iv, data.getImage_240_url());

        LinearLayout ll_lease = helper.getView(R.id.ll_lease);
        TextView tvTagName = helper.getView(R.id.tv_order_promotion);
        if (!TextUtils.isEmpty(data.getGoods_type_cn())) {
            tvTagName.setVisibility(View.VISIBLE);
            tvTagName.setText(data.getGoods_type_cn());
        } else {
            tvTagName.setVisibility(View.GONE);
        }

        // Handlers are set again on every bind, so each one captures the item currently shown in
        // the recycled view.
        helper.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order details open only when checkPermission returns false for the show_order
                // key.
                if (!PermissionHelper.checkPermission(mContext, "seller_order&show_order")) {
                    OrderDetailsActivity.start(mContext, data.getOrder_id());
                }
            }
        });
        TextView tvApplyAttr = helper.getView(R.id.tv_apply_attr);
        tvApplyAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both attribute screens get a ModifyAttrs built from the same order number, goods
                // name, remark, contract name and record id.
                ModifyAttrs modifyAttrs = new ModifyAttrs(orderSn, data.getOrder_id(), data.getGoods_name(), data.getRemark(), contractsName, data.getRec_id());
                ApplyAttrsActivity.start(mContext, modifyAttrs);
            }
        });
        tvApplyAttr.setVisibility(data.getIs_apply_attr() ? View.VISIBLE : View.GONE);

        // When isForbidden returns true for the apply key, the apply-attribute entry is hidden
        // even if the goods allows it.
        if (tvApplyAttr.getVisibility() == View.VISIBLE) {
            if (PermissionHelper.isForbidden("seller_order&apply_change_attr_save")) {
                tvApplyAttr.setVisibility(View.GONE);
            } else {
                tvApplyAttr.setVisibility(View.VISIBLE);
            }
        }

        TextView goods_price = helper.getView(R.id.tv_goods_price);
        SellerUiUtils.maskPriceIfNonZero(orderState, goods_price);
        ImageView iv_change_price = helper.getView(R.id.iv_change_price);
        ImageView iv_modify_attr = helper.getView(R.id.iv_modify_attr);
        // The change-price icon needs the order-level change-price flag and an orderState of
        // exactly 0.
        if (ifChangePrice && orderState == 0) {
            iv_change_price.setVisibility(View.VISIBLE);
        } else {
            iv_change_price.setVisibility(View.GONE);
        }
        iv_change_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangePriceDialog dialog = new ChangePriceDialog();
                dialog.showForGoodsList(mContext, data, buyerName, orderSn);
            }
        });
        iv_modify_attr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyAttrs modifyAttrs = new ModifyAttrs(orderSn, data.getOrder_id(), data.getGoods_name(), data.getRemark(), contractsName, data.getRec_id());
                ModifyAttrsActivity.start(mContext, modifyAttrs);
            }
        });
        TextView tv_remark = helper.getView(R.id.tv_goods_remark);
        // A remark that is empty or exactly "[{}]" once whitespace is removed counts as absent. In
        // that case both the remark and the modify-attribute icon are hidden.
        if (TextUtils.isEmpty(SellerUiUtils.removeWhitespace(data.getRemark())) || "[{}]".equals(SellerUiUtils.removeWhitespace(data.getRemark()))) {
            tv_remark.setVisibility(View.GONE);
            iv_modify_attr.setVisibility(View.GONE);
        } else {
            iv_modify_attr.setVisibility(ifModifyAttr ? View.VISIBLE : View.GONE);
            tv_remark.setVisibility(View.VISIBLE);
            // strip the JSON punctuation from the remark for display
            tv_remark.setText(data.getRemark().replaceAll("\"","")
                    .replace("[","").replace("{","")
                    .replace("]","").replace("}",""));
            if (iv_modify_attr.getVisibility() == View.VISIBLE) {
                // When isForbidden returns true for this key, the modify-attribute icon is hidden
                // even if the order allows editing.
                if (PermissionHelper.isForbidden("seller_order&chage_attr_save")) {
                    iv_modify_attr.setVisibility(View.GONE);
                } else {
                    iv_modify_attr.setVisibility(View.VISIBLE);
                }
            }
        }

        TextView tv_spec = helper.getView(R.id.tv_goods_spec);
        if (TextUtils.isEmpty(data.getGoods_spec())){
            tv_spec.setVisibility(View.GONE);
        }else {
            tv_spec.setVisibility(View.VISIBLE);
            tv_spec.setText(data.getGoods_spec());
        }


        TextView fee = helper.getView(R.id.tv_fee);
        // The fee, note and modified price or quantity lines each need a non-empty value and an
        // orderState of 0.
        if (TextUtils.isEmpty(data.getAddition_fee()) || SellerUiUtils.isNonZero(orderState)){
            fee.setVisibility(View.GONE);
        }else{
            fee.setVisibility(View.VISIBLE);
        }
        TextView explain = helper.getView(R.id.tv_explain);
        if (TextUtils.isEmpty(data.getAddition_explain()) || SellerUiUtils.isNonZero(orderState)){
            explain.setVisibility(View.GONE);
        }else{
            explain.setVisibility(View.VISIBLE);
        }
        TextView tv_modify_price = helper.getView(R.id.tv_modify_price);
        if (TextUtils.isEmpty(data.getModify_goods_price()) || SellerUiUtils.isNonZero(orderState)){
            tv_modify_price.setVisibility(View.GONE);
        }else{
            tv_modify_price.setVisibility(View.VISIBLE);
        }
        TextView tv_modify_num = helper.getView(R.id.tv_modify_num);
        if (TextUtils.isEmpty(data.getModify_goods_num()) || SellerUiUtils.isNonZero(orderState)){
            tv_modify_num.setVisibility(View.GONE);
        }else{
            tv_modify_num.setVisibility(View.VISIBLE);
        }
        View div=helper.getView(R.id.div);
        // The divider is hidden only under the last goods row, found by comparing the layout
        // position with the list size.
        if(helper.getLayoutPosition()==mData.size()-1){
            div.setVisibility(View.GONE);
        }else {
            div.setVisibility(View.VISIBLE);
        }
        Gson gson = new Gson();
        List<LeaseCheckEntity> leaseList= gson.fromJson(data.getLease_display(),new TypeToken<List<LeaseCheckEntity>>() {}.getType());
        // Lease data that is empty or the literal text "null" hides the lease row. Otherwise the
        // row is shown and the shared dialog is created if needed.
        if (TextUtils.isEmpty(data.getLease_display()) || data.getLease_display().equals("null")){
            ll_lease.setVisibility(View.GONE);
        }else {
            ll_lease.setVisibility(View.VISIBLE);
            if (null==leaseDialog){
                leaseDialog=new ContractSortDialog();
            }
        }
        ll_lease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the lease row opens the shared dialog with the list parsed from this
                // item's lease_display.
                leaseDialog.show(mContext,leaseList);
            }
        });
    }

}
