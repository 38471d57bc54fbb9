/*
 * Adds or edits one level of a trade-in rule: a minimum spend, a maximum count and goods with
 * trade-in prices. The screen receives the full level list and, in edit mode, the level being
 * edited, which it takes out of the working list. Goods come back from FarePurchaseGoodsActivity
 * on the "fare_purchase_trade" event and replace the adapter's list. On confirm, saveRule
 * validates the input, builds a new CouLevel, adds it, sorts by spend, posts the whole list on
 * "fare_purchase_rule" and finishes.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseListAdapter;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CouLevel;
import com.lanvano.seller.bean.FarePurchaseGoods;
import com.lanvano.seller.ui.promotion.adapter.FarePurchaseRuleAdapter;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.functions.Action1;

/**
 * 换购活动规则新增/编辑页面
 */
public class FarePurchaseRuleActivity extends BaseActivity {

    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;
    @Bind(R.id.et_price)
    ClearEditText mEtPrice;
    @Bind(R.id.et_num)
    ClearEditText mEtNum;
    @Bind(R.id.ll_no_info)
    LinearLayout mLlNoInfo;
    @Bind(R.id.lv_goods)
    MyListView mLvGoods;

    /**
     * Its list is the working set of goods for this level; it is passed to the goods screen and
     * read by saveRule.
     */
    private FarePurchaseRuleAdapter goodsAdapter;
    /**
     * The other levels, used for the duplicate check and the final post; in edit mode the edited
     * level is removed from it.
     */
    private ArrayList<CouLevel> couLevels;
    /**
     * Null means add mode.
     */
    private CouLevel editingLevel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fare_purchase_rule;
    }

    /**
     * Add mode: levels is cast to ArrayList, so the caller must pass one.
     */
    public static void launch(Context context, List<CouLevel> couLevels) {
        Intent intent = new Intent(context, FarePurchaseRuleActivity.class);
        intent.putParcelableArrayListExtra("cou_level_all", (ArrayList<? extends Parcelable>) couLevels);
        context.startActivity(intent);
    }

    /**
     * Edit mode: the level is passed as a Parcelable extra.
     */
    public static void launchWithLevel(Context context, List<CouLevel> couLevels, CouLevel level) {
        Intent intent = new Intent(context, FarePurchaseRuleActivity.class);
        intent.putParcelableArrayListExtra("cou_level_all", (ArrayList<? extends Parcelable>) couLevels);
        intent.putExtra("cou_level", level);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        couLevels = getIntent().getParcelableArrayListExtra("cou_level_all");
        editingLevel = getIntent().getParcelableExtra("cou_level");

        goodsAdapter = new FarePurchaseRuleAdapter(mContext, new ArrayList<FarePurchaseGoods.DatasBean>());
        if (editingLevel == null) {
            mTitleBar.setTitleText("新增活动规则");
        } else {
            mTitleBar.setTitleText("编辑活动规则");

            mEtPrice.setText(editingLevel.getMincost());
            mEtNum.setText(editingLevel.getMaxcou());

            // Removes levels whose mincost compares equal to the edited one, so saving again with
            // the same spend passes the duplicate check and the new level replaces the old one.
            for (int i = 0; i < couLevels.size(); i++) {
                if (DecimalMath.compare(editingLevel.getMincost(), couLevels.get(i).getMincost()) == 0) {
                    couLevels.remove(i);
                }
            }

            // Each sku becomes a selected goods bean, so the goods screen shows it checked and
            // collectSelected keeps it.
            if (!ListUtils.isEmpty(editingLevel.getSkus())) {
                mLlNoInfo.setVisibility(View.GONE);
                for (CouLevel.DatasBean sku : editingLevel.getSkus()) {
                    FarePurchaseGoods.DatasBean good = new FarePurchaseGoods.DatasBean();
                    good.setGoods_id(sku.getGoods_id());
                    good.setGoods_image(sku.getGoods_image());
                    good.setGoods_name(sku.getGoods_name());
                    good.setGoods_price(sku.getGoods_price());
                    good.setPrice(sku.getPrice());
                    good.setGoods_storage(sku.getGoods_storage());
                    good.setSelect(true);
                    goodsAdapter.add(good);
                }
            }
        }
        mBtnConfirm.setText("确认");
        // The price field gets SellerUiUtils' decimal limit watcher.
        SellerUiUtils.addDecimalLimitWatcher(mEtPrice);

        mLvGoods.setAdapter(goodsAdapter);
        mLvGoods.setFocusable(false);
        goodsAdapter.setOnInViewClickListener(R.id.iv_del, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, final Integer position, Object values) {
                // Deleting only happens after confirmation; the empty placeholder shows when the
                // list becomes empty.
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int id) {
                        goodsAdapter.remove(position);
                        goodsAdapter.notifyDataSetChanged();
                        if (!ListUtils.isEmpty(goodsAdapter.getList())) {
                            mLlNoInfo.setVisibility(View.GONE);
                        } else {
                            mLlNoInfo.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        //处理选择商品事件
        mRxManager.on("fare_purchase_trade", new Action1<List<FarePurchaseGoods.DatasBean>>() {
            @Override
            public void call(List<FarePurchaseGoods.DatasBean> goods) {
                // The whole list is replaced, because the goods screen posts the earlier picks
                // plus the new ones.
                goodsAdapter.removeAll();
                goodsAdapter.addAll(goods);
                goodsAdapter.notifyDataSetChanged();
                if (!ListUtils.isEmpty(goods)) {
                    mLlNoInfo.setVisibility(View.GONE);
                } else {
                    mLlNoInfo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.tv_add_info, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_info:
                // Passes the current goods as preselected and couLevels, so the goods screen flags
                // goods already used in other levels.
                FarePurchaseGoodsActivity.launchWithLevels(
                        mContext,
                        goodsAdapter.getList(),
                        couLevels);
                break;
            case R.id.btn_confirm:
                saveRule();
                break;
        }
    }

    /**
     * 保存活动规则
     */
    private void saveRule() {
        final String price = SellerUiUtils.getTrimmedText(mEtPrice);
        String num = SellerUiUtils.getTrimmedText(mEtNum);
        // The count is normalized before the empty check.
        num = SellerUiUtils.normalizeAmount(num);
        // Checks run in this order: empty spend, duplicate spend, spend ≤ 0, empty count, no
        // goods, then each good's price. The first failure shows a toast and returns before
        // couLevels is changed.
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show("请输入购满金额");
            return;
        }

        // In edit mode the edited level was removed earlier, so keeping its spend is not rejected.
        for (CouLevel couLevel : couLevels) {
            if (DecimalMath.compare(price, couLevel.getMincost()) == 0) {
                ToastUtils.show("购满金额不能重复");
                return;
            }
        }

        if (DecimalMath.compare(price, "0") <= 0) {
            ToastUtils.show("购满金额不能小于等于0");
            return;
        }

        if (TextUtils.isEmpty(num)) {
            ToastUtils.show("请输入最多换购商品数量");
            return;
        }

        if (goodsAdapter.getCount() == 0) {
            ToastUtils.show("请添加换购商品");
            return;
        }

        List<CouLevel.DatasBean> datas = new ArrayList<>();
        for (FarePurchaseGoods.DatasBean dataBean : goodsAdapter.getList()) {
            // One-based position for messages, from indexOf plus one.
            int index = goodsAdapter.getList().indexOf(dataBean) + 1;
            if (TextUtils.isEmpty(dataBean.getPrice())) {
                ToastUtils.show("请输入商品" + index + "的换购价格");
                return;
            }
            // The trade-in price must be between 0 and the original price, inclusive. Example:
            // with goods_price 50, prices 0 and 50 pass and 50.01 fails.
            if (DecimalMath.compare(dataBean.getPrice(), "0") < 0) {
                ToastUtils.show("商品" + index + "的换购价格不能小于0");
                return;
            }
            if (DecimalMath.compare(dataBean.getPrice(), dataBean.getGoods_price()) > 0) {
                ToastUtils.show("商品" + index + "的换购价格不能大于原价");
                return;
            }

            // The trade-in price is stored in two-decimal form.
            datas.add(new CouLevel.DatasBean(
                    dataBean.getGoods_id(),
                    SellerUiUtils.toTwoDecimalString(dataBean.getPrice()),
                    dataBean.getGoods_name(),
                    dataBean.getGoods_storage(),
                    dataBean.getGoods_image(),
                    dataBean.getGoods_price()
            ));
        }

        // Spend is formatted with two decimals; the count is stored as normalized.
        CouLevel newCouLevel = new CouLevel(
                SellerUiUtils.toTwoDecimalString(price),
                num,
                datas
        );
        // The shared list gets the new level and is sorted by mincost, ascending. Example: levels
        // 100 and 300 plus a new 200 give 100, 200, 300.
        couLevels.add(newCouLevel);
        Collections.sort(couLevels, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                CouLevel level1 = (CouLevel) o1;
                CouLevel level2 = (CouLevel) o2;

                return DecimalMath.compare(level1.getMincost(), level2.getMincost());
            }
        });

        // The whole sorted list is posted, not just the new level.
        mRxManager.post("fare_purchase_rule", couLevels);

        finish();
    }
}
