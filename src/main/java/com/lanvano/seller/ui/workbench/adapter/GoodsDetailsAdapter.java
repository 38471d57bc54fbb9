/*
 * Shows each order goods line with price, quantity, spec, remark, extra fee, modified price and
 * quantity, commission, refund and lease entries. It wires a price-change dialog, the modify-spec
 * and apply-spec screens, and a lease dialog. The host configures the adapter through its setters.
 * The flags are read when a row is bound, while orderNo, storeName and contractName are read by
 * the click handlers at the moment of the tap. viewMode 0 enables the change-price icon and keeps
 * the commission text; the other fields pass viewMode to SellerUiUtils helpers. One
 * ContractSortDialog is created lazily and shared by all rows.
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
import com.lanvano.seller.bean.OrderDetails;
import com.lanvano.seller.ui.workbench.activity.ApplyAttrsActivity;
import com.lanvano.seller.ui.workbench.activity.ModifyAttrsActivity;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ChangePriceDialog;
import com.lanvano.seller.widget.ContractSortDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * 货物详情展示
 */
public class GoodsDetailsAdapter extends BaseQuickAdapter {

    /**
     * Together with viewMode == 0, this gates the change-price icon.
     */
    private boolean editable;
    /**
     * Gates the modify-spec icon. The icon can appear only when the row also has a non-empty
     * remark and the permission is not forbidden.
     */
    private boolean canModifyAttr;
    /**
     * The click handlers read this field when the tap happens, not when the row is bound, so a
     * later setOrderNo also affects rows already bound. storeName and contractName behave the same
     * way.
     */
    private String orderNo;
    private String storeName;
    /**
     * 0 shows the change-price icon and keeps the commission text. The value is also passed to
     * maskPriceIfNonZero and isNonZero.
     */
    private int viewMode;
    private String contractName;
    /**
     * Created on the first bind of a row that has lease data, then reused by every row after that.
     */
    private ContractSortDialog leaseDialog;

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setCanModifyAttr(boolean canModifyAttr) {
        this.canModifyAttr = canModifyAttr;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public GoodsDetailsAdapter(List data) {
        super(R.layout.item_goods_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw-typed, so each element must be a GoodsListBean or this cast throws
        // ClassCastException.
        bindGoods(helper, (OrderDetails.DatasBean.GoodsListBean) item);
    }

    protected void bindGoods(BaseViewHolder holder, OrderDetails.DatasBean.GoodsListBean bean) {

        // The quantity and both modified values pass through normalizeAmount, and the remark is
        // turned into display text by jsonToText.
        holder.setText(R.id.tv_goods_name, bean.getGoods_name())
                .setText(R.id.tv_goods_price, "¥" + bean.getGoods_price())
                .setText(R.id.tv_goods_num, SellerUiUtils.normalizeAmount(bean.getGoods_num()))
                .setText(R.id.tv_goods_remark, SellerUiUtils.jsonToText(bean.getRemark()))
                .setText(R.id.tv_goods_spec, bean.getGoods_spec())
                .setText(R.id.tv_fee, "附加费用：" + bean.getAddition_fee())
                .setText(R.id.tv_explain, "备注：" + bean.getAddition_explain())
                .setText(R.id.tv_modify_price, "修改价格：" + SellerUiUtils.normalizeAmount(bean.getModify_goods_price()))
                .setText(R.id.tv_modify_num, "修改数量：" + SellerUiUtils.normalizeAmount(bean.getModify_goods_num()));

        ImageView ivGoodsImage = holder.getView(R.id.iv_goods_image);
        ImageLoader.display(mContext, ivGoodsImage, bean.getImage_240_url());

        LinearLayout llLease = holder.getView(R.id.ll_lease);//租赁
        ImageView ivChangePrice = holder.getView(R.id.iv_change_price);//修改价格
        ImageView ivModifyAttr = holder.getView(R.id.iv_modify_attr);//修改规格

        if (editable && viewMode == 0) {
            ivChangePrice.setVisibility(View.VISIBLE);
        } else {
            ivChangePrice.setVisibility(View.GONE);
        }

        //按查看模式处理价格显示
        TextView tvGoodPrice = holder.getView(R.id.tv_goods_price);//货物原价
        // Runs after the "¥" price text has been set, so the helper works on the already filled
        // view.
        SellerUiUtils.maskPriceIfNonZero(viewMode, tvGoodPrice);

        //修改价格
        ivChangePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog receives the row's bean itself, along with storeName and orderNo as
                // they stand at the moment of the tap.
                new ChangePriceDialog().showForOrderDetails(mContext, bean, storeName, orderNo);

            }
        });

        //修改规格
        ivModifyAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModifyAttrs modifyAttrs = new ModifyAttrs(orderNo, bean.getOrder_id(),
                        bean.getGoods_name(), bean.getRemark(), contractName, bean.getRec_id());
                ModifyAttrsActivity.start(mContext, modifyAttrs);
            }
        });

        //申请修改规格
        TextView tvApplyAttr = holder.getView(R.id.tv_apply_attr);
        tvApplyAttr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the same ModifyAttrs as the modify-spec handler; only the target activity
                // differs.
                ModifyAttrs modifyAttrs = new ModifyAttrs(orderNo, bean.getOrder_id(),
                        bean.getGoods_name(), bean.getRemark(), contractName, bean.getRec_id());

                ApplyAttrsActivity.start(mContext, modifyAttrs);
            }
        });
        // The bean decides whether the apply button may appear, and the permission check can then
        // only hide it, never show it.
        tvApplyAttr.setVisibility(bean.isIs_apply_attr() ? View.VISIBLE : View.GONE);//是否允许申请修改规格
        if (tvApplyAttr.getVisibility() == View.VISIBLE) {
            tvApplyAttr.setVisibility(PermissionHelper.isForbidden("seller_order&apply_change_attr_save")
                                      ? View.GONE : View.VISIBLE);
        }


        //显示促销标记
        TextView tvOrderPromotion = holder.getView(R.id.tv_order_promotion);
        if (!TextUtils.isEmpty(bean.getGoods_type_cn())) {
            tvOrderPromotion.setVisibility(View.VISIBLE);
            tvOrderPromotion.setText(bean.getGoods_type_cn());
        } else {
            tvOrderPromotion.setVisibility(View.GONE);
        }

        //显示规格信息
        TextView tvGoodsRemark = holder.getView(R.id.tv_goods_remark);
        // A remark counts as no spec when it is empty or equals "[{}]" once whitespace is removed.
        // For example, "[ { } ]" collapses to "[{}]", so both the remark and the modify icon are
        // hidden. Otherwise the icon also needs canModifyAttr and the permission.
        if (TextUtils.isEmpty(bean.getRemark()) || "[{}]".equals(SellerUiUtils.removeWhitespace(bean.getRemark()))) {
            ivModifyAttr.setVisibility(View.GONE);
            tvGoodsRemark.setVisibility(View.GONE);
        } else {
            ivModifyAttr.setVisibility(canModifyAttr ? View.VISIBLE : View.GONE);//是否允许修改规格
            tvGoodsRemark.setVisibility(View.VISIBLE);

            if (ivModifyAttr.getVisibility() == View.VISIBLE) {
                ivModifyAttr.setVisibility(PermissionHelper.isForbidden("seller_order&chage_attr_save")
                                           ? View.GONE : View.VISIBLE);
            }
        }

        TextView tvGoodsSpec = holder.getView(R.id.tv_goods_spec);//规格属性
        if (TextUtils.isEmpty(bean.getGoods_spec())) {
            tvGoodsSpec.setVisibility(View.GONE);
        } else {
            tvGoodsSpec.setVisibility(View.VISIBLE);
        }

        //附加费用
        TextView tvFee = holder.getView(R.id.tv_fee);
        // The extra fee, the note, the modified price and the modified quantity all follow one
        // rule: each is shown only when its field is non-empty and isNonZero(viewMode) is false.
        if (!TextUtils.isEmpty(bean.getAddition_fee()) && (!SellerUiUtils.isNonZero(viewMode))) {
            tvFee.setVisibility(View.VISIBLE);
        } else {
            tvFee.setVisibility(View.GONE);
        }

        //备注
        TextView tvExplain = holder.getView(R.id.tv_explain);
        if (!TextUtils.isEmpty(bean.getAddition_explain()) && (!SellerUiUtils.isNonZero(viewMode))) {
            tvExplain.setVisibility(View.VISIBLE);
        } else {
            tvExplain.setVisibility(View.GONE);
        }

        //修改后的金额
        TextView tvModifyPrice = holder.getView(R.id.tv_modify_price);
        if (!TextUtils.isEmpty(bean.getModify_goods_price()) && (!SellerUiUtils.isNonZero(viewMode))) {
            tvModifyPrice.setVisibility(View.VISIBLE);
        } else {
            tvModifyPrice.setVisibility(View.GONE);
        }

        //修改后的数量
        TextView tvModifyNum = holder.getView(R.id.tv_modify_num);
        if (!TextUtils.isEmpty(bean.getModify_goods_num()) && (!SellerUiUtils.isNonZero(viewMode))) {
            tvModifyNum.setVisibility(View.VISIBLE);
        } else {
            tvModifyNum.setVisibility(View.GONE);
        }
        //佣金
        TextView tvManey = holder.getView(R.id.tv_commission);
        // Worked example: pay price "100" and rate "5" give 100 × (5 / 100) = 5.00, shown as
        // 应付佣金:100*5%=5.00元. Dividing by 100 always ends in a finite decimal, so divide needs no
        // rounding mode. A null rate throws NullPointerException.
        if (!bean.getCommis_rate().equals("200")) {
            tvManey.setVisibility(View.VISIBLE);
            // The strings go through double, so a value such as "0.1" becomes its long binary
            // expansion and is only rounded at setScale(2, HALF_UP). A non-numeric string throws
            // NumberFormatException.
            BigDecimal bigDecimal1 = new BigDecimal(Double.valueOf(bean.getGoods_pay_price()));
            BigDecimal bigDecimal2 = new BigDecimal(Double.valueOf(bean.getCommis_rate())).divide(new BigDecimal(100));
            BigDecimal money = bigDecimal1.multiply(bigDecimal2);
            tvManey.setText("应付佣金:" +
                    bean.getGoods_pay_price() +"*"+
                    bean.getCommis_rate() + "%=" +
                    money.setScale(2, BigDecimal.ROUND_HALF_UP)
                    + "元");
        } else {
            tvManey.setVisibility(View.GONE);
        }
        // In any other view mode the text is cleared, but the visibility chosen above stays as it
        // is.
        if (viewMode != 0) {
            tvManey.setText("");
        }

        //货物之间的分割斜线
        View divGoods = holder.getView(R.id.div_goods);
        View div = holder.getView(R.id.div);
        // div is always hidden. divGoods is hidden only on the last row: with 3 goods, position 2
        // equals size - 1.
        div.setVisibility(View.GONE);
        if (holder.getLayoutPosition() == mData.size() - 1) {
            divGoods.setVisibility(View.GONE);
        } else {
            divGoods.setVisibility(View.VISIBLE);
        }

        //退款金额
        TextView tvRefundMoney = holder.getView(R.id.tv_refund_money);
        // The refund amount shows when either flag is 1. The amount is replaced by ¥****退 when
        // isNonZero(viewMode) is true.
        if (bean.getIs_extend_refund() == 1 || bean.getIs_refund_all() == 1) {//可以全部或者部分退款
            tvRefundMoney.setVisibility(View.VISIBLE);
            if (SellerUiUtils.isNonZero(viewMode)) {
                tvRefundMoney.setText("¥****退");
            } else {
                tvRefundMoney.setText("¥" + bean.getRefund_money() + "退");
            }
        } else {
            tvRefundMoney.setVisibility(View.GONE);
        }

        Gson gson = new Gson();
        final List<LeaseCheckEntity> leaseList;
        // The lease list is parsed before the emptiness check. Gson returns null for null, empty
        // or "null" input, and in those cases the lease block is hidden.
        leaseList = gson.fromJson(bean.getLease_display(), new TypeToken<List<LeaseCheckEntity>>() {
        }.getType());

        if (TextUtils.isEmpty(bean.getLease_display()) || bean.getLease_display().equals("null")) {
            llLease.setVisibility(View.GONE);
        } else {
            llLease.setVisibility(View.VISIBLE);
            if (leaseDialog == null) {
                leaseDialog = new ContractSortDialog();
            }
        }

        llLease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so the dialog shows the lease list
                // parsed for this row at its latest binding. While the block is GONE it gets no
                // taps.
                leaseDialog.show(mContext, leaseList);
            }
        });
    }
}
