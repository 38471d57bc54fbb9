/*
 * Buys or renews a promotion package for one of seven promotion kinds and submits the order
 * through RechargePresenter. Each start overload stores its bean under "data" with a type code
 * from "1" to "7"; initView switches on that code to fill the shared fields actionUrl, price,
 * quotaParam, tipsText, payText and endTime, then derives buyType from whether an end time was
 * found. submitRecharge validates the entered quantity, shows the total in a confirmation dialog
 * and, once confirmed, posts quantity, type and buyType to actionUrl.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.DiscountState;
import com.lanvano.seller.bean.FarePurchaseState;
import com.lanvano.seller.bean.GrouponState;
import com.lanvano.seller.bean.MansongListInfoEntity;
import com.lanvano.seller.bean.PackageInfo;
import com.lanvano.seller.bean.SoleInfo;
import com.lanvano.seller.bean.VoucherInfo;
import com.lanvano.seller.ui.promotion.contract.RechargeContract;
import com.lanvano.seller.ui.promotion.presenter.RechargePresenter;
import com.lanvano.seller.ui.promotion.model.RechargeModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Implements RechargeView so the presenter can drive the loading tip; the form state lives in the
 * fields below and is filled in initView.
 */
public class RechargeActivity extends BaseActivity<RechargePresenter, RechargeModel> implements
        RechargeContract.RechargeView {

    @Bind(R.id.et_month)
    ClearEditText mEtMonth;
    @Bind(R.id.tv_month)
    TextView mTvMonth;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_tips)
    TextView mTvTips;

    // 促销活动类型
    private String type;

    // 请求地址
    private String actionUrl;
    // 截止时间
    private String endTime;
    // 参数
    private String quotaParam;
    // 提示信息
    private String tipsText;
    // 支付信息
    private String payText;
    // 价格
    private String price;
    // 套餐类型
    private String buyType;

    /**
     * Each overload tags its bean with the type code that initView reads back; GrouponState beans
     * get "7", and the remaining overloads take "1" to "6" in order.
     */
    public static void start(Context context, GrouponState.DatasBean bean) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("type", "7");
        context.startActivity(intent);
    }

    public static void start(Context context, SoleInfo.DatasBean bean) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("type", "1");
        context.startActivity(intent);
    }

    public static void start(Context context, VoucherInfo.DatasBean bean) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("type", "2");
        context.startActivity(intent);
    }

    public static void start(Context context, PackageInfo.DatasBean bean) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("type", "3");
        context.startActivity(intent);
    }

    public static void start(Context context, DiscountState.DatasBean bean) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("type", "4");
        context.startActivity(intent);
    }

    public static void start(Context context, MansongListInfoEntity.DatasBean bean) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("type", "5");
        context.startActivity(intent);
    }

    public static void start(Context context, FarePurchaseState.DatasBean bean) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("type", "6");
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        // The switch relies on the "type" extra set by a start overload; that code also decides
        // which bean class is read from "data".
        type = getIntent().getStringExtra("type");
        switch(type) {
            case "1": {
                SoleInfo.DatasBean bean = getIntent().getParcelableExtra("data");
                // An existing quota means renewal, so the renew endpoint is used and the quota end
                // time feeds endTime; without one the add endpoint is used and endTime stays
                // empty.
                if(bean.getSole_quota() != null) {
                    actionUrl = "index.php?act=seller_promotion_sole&op=sole_renew";
                    endTime =  bean.getSole_quota().getSole_quota_endtime();
                } else {
                    actionUrl = "index.php?act=seller_promotion_sole&op=sole_quota_add";
                }
                // price stays a String here and is multiplied by the quantity later in
                // submitRecharge.
                price = bean.getPromotion_sole_price();
                tipsText = getResources().getString(R.string.recharge_phone_tips);
                payText = String.format(getResources().getString(R.string.recharge_phone_pay), price);
                quotaParam = "sole_quota_quantity";
                break;
            }
            case "2": {
                VoucherInfo.DatasBean bean = getIntent().getParcelableExtra("data");
                // Vouchers use one endpoint for both buying and renewing; only endTime depends on
                // the current quota.
                if(bean.getCurrent_quota() != null) {
                    endTime = bean.getCurrent_quota().getQuota_endtime();
                }
                price = bean.getPromotion_voucher_price();
                actionUrl = "index.php?act=seller_voucher&op=quotaadd";
                tipsText = getResources().getString(R.string.recharge_voucher_tips);
                // The voucher pay text takes a second format argument, the store-times limit,
                // after the price.
                payText = String.format(getResources().getString(R.string.recharge_voucher_pay), price, bean.getPromotion_voucher_storetimes_limit());
                quotaParam = "quota_quantity";
                break;
            }
            case "3": {
                PackageInfo.DatasBean bean = getIntent().getParcelableExtra("data");
                // Same renew-or-add choice as type 1, keyed on the bundling quota.
                if(bean.getBundling_quota() != null) {
                    endTime = bean.getBundling_quota().getBl_quota_endtime();
                    actionUrl = "index.php?act=seller_promotion_bundling&op=bundling_renew";
                } else {
                    actionUrl = "index.php?act=seller_promotion_bundling&op=bundling_quota_add";
                }
                price = bean.getPromotion_bundling_price();
                tipsText = getResources().getString(R.string.package_voucher_tips);
                payText = String.format(getResources().getString(R.string.package_voucher_pay), price);
                quotaParam = "bundling_quota_quantity";
                break;
            }
            case "4": {
                DiscountState.DatasBean bean = getIntent().getParcelableExtra("data");
                // Types 4 to 7 share one shape: endTime from the current quota when present, a
                // single save endpoint, and a price value turned into a String with
                // String.valueOf.
                if(bean.getXianshi_quota() != null) {
                    endTime = bean.getXianshi_quota().getEnd_time();
                }
                actionUrl = "index.php?act=seller_promotion_xianshi&op=xianshi_quota_add_save";
                price = String.valueOf(bean.getPromotion_xianshi_price());
                tipsText = getResources().getString(R.string.limit_voucher_tips);
                payText = String.format(getResources().getString(R.string.limit_voucher_pay), price);
                quotaParam = "xianshi_quota_quantity";
                break;
            }
            case "5": {
                MansongListInfoEntity.DatasBean bean = getIntent().getParcelableExtra("data");
                if(bean.getMansong_quota() != null) {
                    endTime = bean.getMansong_quota().getEnd_time();
                }
                actionUrl = "index.php?act=seller_promotion_mansong&op=mansong_quota_add_save";
                price = String.valueOf(bean.getPromotion_mansong_price());
                tipsText = getResources().getString(R.string.limit_full_tips);
                payText = String.format(getResources().getString(R.string.limit_full_pay), price);
                quotaParam = "mansong_quota_quantity";
                break;
            }
            case "6": {
                FarePurchaseState.DatasBean bean = getIntent().getParcelableExtra("data");
                if(bean.getCurrent_cou_quota() != null) {
                    endTime = bean.getCurrent_cou_quota().getTend();
                }
                actionUrl = "index.php?act=seller_promotion_cou&op=cou_quota_add_save";
                price = String.valueOf(bean.getPromotion_cou_price());
                tipsText = getResources().getString(R.string.limit_fare_tips);
                payText = String.format(getResources().getString(R.string.limit_fare_pay), price);
                quotaParam = "cou_quota_quantity";
                break;
            }
            case "7": {
                GrouponState.DatasBean bean = getIntent().getParcelableExtra("data");
                if(bean.getCurrent_groupbuy_quota() != null) {
                    endTime = bean.getCurrent_groupbuy_quota().getEnd_time();
                }
                actionUrl = "index.php?act=seller_groupbuy&op=groupbuy_quota_add_save";
                price = String.valueOf(bean.getGroupbuy_price());
                tipsText = getResources().getString(R.string.limit_group_tips);
                payText = String.format(getResources().getString(R.string.limit_group_pay), price);
                quotaParam = "groupbuy_quota_quantity";
                break;
            }
        }

        // endTime decides the mode: empty means a first purchase with buyType "1", otherwise a
        // renewal with buyType "2"; afterwards endTime is overwritten with display text and no
        // longer holds the raw time.
        if(TextUtils.isEmpty(endTime)) {
            mTitleBar.setTitleText("购买套餐");
            buyType = "1";
            endTime = getResources().getString(R.string.promotion_no_tips);
        } else {
            mTitleBar.setTitleText("套餐续费");
            buyType = "2";
            // The raw quota end time is reformatted by SellerUiUtils.formatDateTime and prefixed
            // with an expiry label.
            endTime = "套餐过期时间：" + SellerUiUtils.formatDateTime(endTime);
        }
        mTvDate.setText(endTime);
        mTvTips.setText(tipsText);
        // mTvMonth shows the payment text built from price, not the entered quantity.
        mTvMonth.setText(payText);
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        // Only btn_submit is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_submit:
                submitRecharge();
                break;
        }
    }

    private void submitRecharge() {
        final String quantity = SellerUiUtils.getTrimmedText(mEtMonth);
        // Empty input stops with a toast before any numeric check runs.
        if(TextUtils.isEmpty(quantity)) {
            ToastUtils.show("请输入套餐购买数量");
            return;
        }
        // The pattern allows only an optional sign followed by digits, and the comparisons reject
        // values at or below 0 or above 12; e.g. "3" passes, while "0", "-1", "13" and "2.5" each
        // show the range toast.
        Pattern pattern=Pattern.compile("^[-\\+]?[\\d]*$");
        if (DecimalMath.compare(quantity, "0") <= 0
                || DecimalMath.compare(quantity, "12") > 0 || !pattern.matcher(quantity).matches()) {
            ToastUtils.show("必须为1~12之间的整数");
            return;
        }
        // total is the quantity times the unit price chosen in initView, e.g. "3" times "20" gives
        // 60.0, which String.valueOf shows as "60.0" in the dialog.
        double total = DecimalMath.multiply(quantity, price);
        SellerUiUtils.showPaymentConfirmDialog(mContext, String.valueOf(total), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, int which) {
                // Parameters are built only after the user confirms; quotaParam names the quantity
                // field for the chosen kind, e.g. sole_quota_quantity for type 1.
                Map<String, String> params = new HashMap<>();
                params.put(quotaParam, quantity);
                params.put("mType", type);
                params.put("buyType", buyType);
                // The request goes to the endpoint picked in initView, which varies by type and,
                // for types 1 and 3, by whether a quota already exists.
                mPresenter.recharge2(actionUrl, params);
            }
        });
    }

    @Override
    public void stopLoading() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        // The message is not displayed; only the loading tip switches to its error state, and the
        // entered quantity stays in place for another submit.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }
}
