/*
 * Builds one full-free rule from a price, an optional discount and an optional chosen item of
 * goods, then posts it on "full_free_rule" and closes. A goods item arrives from
 * FullFreeGoodsActivity through the "full_free_select_goods" event, which fills the goods card and
 * sets selectedGoods. The delete icon clears the item after the user confirms. saveRule checks the
 * inputs in a fixed order and shows the first problem it finds as a toast.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.FullFreeGoods;
import com.lanvano.seller.bean.FullFreeRule;
import com.lanvano.seller.widget.ClearEditText;

/**
 * 满免规则设置
 */
public class FullFreeRuleActivity extends BaseActivity {

    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;
    @Bind(R.id.et_price)
    ClearEditText mEtPrice;
    @Bind(R.id.et_discount)
    ClearEditText mEtDiscount;
    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @Bind(R.id.ll_goods)
    LinearLayout mLlGoods;
    @Bind(R.id.ll_no_info)
    LinearLayout mLlNoInfo;

    /**
     * This is null when no goods are chosen. It is set by the selection event and set back to null
     * by a confirmed delete.
     */
    private FullFreeGoods.DatasBean selectedGoods;

    /**
     * * 代码打开此页面
     *
     * @param context
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, FullFreeRuleActivity.class);

        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_full_free_rule;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("新增活动规则");
        mBtnConfirm.setText("确认");
        // Both inputs get the same decimal-limit watcher, because saveRule compares them as
        // decimal strings.
        SellerUiUtils.addDecimalLimitWatcher(mEtDiscount);
        SellerUiUtils.addDecimalLimitWatcher(mEtPrice);
        // Subscribes to the event that FullFreeGoodsActivity posts when a grid item is tapped, so
        // a goods item picked there appears on this screen.
        mRxManager.on("full_free_select_goods", new Action1<FullFreeGoods.DatasBean>() {
            @Override
            public void call(FullFreeGoods.DatasBean bean) {
                showSelectedGoods(bean);
            }

            public void showSelectedGoods(FullFreeGoods.DatasBean datasBean) {
                mLlGoods.setVisibility(View.VISIBLE);
                mLlNoInfo.setVisibility(View.GONE);
                selectedGoods =  datasBean;
                ImageLoader.load(mContext, mIvImage, datasBean.getGoods_image());
                mTvGoodsName.setText(datasBean.getGoods_name());
                mTvGoodsPrice.setText("销售价：¥" + datasBean.getGoods_price());
            }
        });
    }

    /**
     * 保存规则
     */
    private void saveRule() {

        String price = SellerUiUtils.getTrimmedText(mEtPrice);
        String discount = SellerUiUtils.getTrimmedText(mEtDiscount);


        // The checks run in order. The price must be non-empty and above "0". Then there must be
        // goods or a discount. A discount must not be above the price and must be above "0".
        // Example: price "100" with discount "120" fails the third check, while price "100" with
        // discount "30" passes.
        if (TextUtils.isEmpty(price) || DecimalMath.compare(price, "0") <= 0) {
            ToastUtils.show("规则金额不能为空且必须为数字");
        } else if (selectedGoods == null && TextUtils.isEmpty(discount)) {
            ToastUtils.show("请至少选择一种促销方式");
        } else if (!TextUtils.isEmpty(discount) && DecimalMath.compare(price, discount) < 0) {
            ToastUtils.show("满减金额必须小于规则金额");
        } else if (!TextUtils.isEmpty(discount) && DecimalMath.compare(discount, "0") <= 0) {
            ToastUtils.show("满减金额不能小于0");
        } else {
             FullFreeRule fullFreeRule = new FullFreeRule();
             fullFreeRule.setPrice(price);
             // The discount may be an empty string when only goods were chosen. The goods fields
             // are set only when an item is selected.
             fullFreeRule.setDiscount(discount);
             if (selectedGoods != null) {
                 fullFreeRule.setGoods_image(selectedGoods.getGoods_image());
                 fullFreeRule.setGoods_id(selectedGoods.getGoods_id());
             }
             // The rule goes back as an event to whichever screen subscribed to "full_free_rule",
             // and this screen then closes.
             mRxManager.post("full_free_rule", fullFreeRule);
             finish();
        }
    }

    @OnClick({R.id.btn_confirm, R.id.tv_add_info, R.id.iv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                saveRule();
                break;
            case R.id.tv_add_info:
                FullFreeGoodsActivity.launch(mContext);
                break;
            case R.id.iv_del:
                // The goods card is cleared only after the user confirms in the delete dialog.
                // Cancelling the dialog keeps the selection.
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        mLlGoods.setVisibility(View.GONE);
                        mLlNoInfo.setVisibility(View.VISIBLE);
                        selectedGoods =  null;
                    }
                });
                break;
            default:
        }
    }
}
