/*
 * Screen for creating or editing a fare purchase promotion, with the mode chosen by which launch
 * extra is present. With a state bean and no id, it shows only the name and time fields, checks
 * them against the shop's current quota window and submits through the presenter's add call. With
 * an id, it hides the time hints, builds the goods and rule adapters, asks the presenter for the
 * saved promotion and fills the lists in showFarePurchaseInfo. In that mode it also takes
 * replacement lists from named RxManager events and submits through the edit call. Back navigation
 * in both modes asks for confirmation first.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseListAdapter;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CouLevel;
import com.lanvano.seller.bean.FarePurchaseGoods;
import com.lanvano.seller.bean.FarePurchaseInfo;
import com.lanvano.seller.bean.FarePurchaseState;
import com.lanvano.seller.ui.promotion.adapter.CouLevelAdapter;
import com.lanvano.seller.ui.promotion.adapter.FarePurchaseGoodsAdapter2;
import com.lanvano.seller.ui.promotion.contract.FarePurchaseInfoContract;
import com.lanvano.seller.ui.promotion.model.NewFarePurchaseModel;
import com.lanvano.seller.ui.promotion.presenter.FarePurchasePresenter2;
import com.lanvano.seller.util.DateTimePickerDialog;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * Acts as the contract's view: after loadFarePurchaseInfo the presenter calls back
 * showFarePurchaseInfo, stopLoading, showEmptyTip or showErrorTip.
 */
public class NewFarePurchaseActivity extends BaseActivity<FarePurchasePresenter2, NewFarePurchaseModel> implements FarePurchaseInfoContract.FarePurchaseInfoView {

    /**
     * These fields are package-private because the binder in this package assigns them directly.
     * They are null before binding and after unbind.
     */
    @Bind(R.id.et_name)
    ClearEditText mEtName;
    @Bind(R.id.tv_necessary_start)
    TextView mTvNecessaryStart;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.iv_start_time)
    ImageView mIvStartTime;
    @Bind(R.id.tv_start_time_tips)
    TextView mTvStartTimeTips;
    @Bind(R.id.tv_start_time_limit)
    TextView mTvStartTimeLimit;
    @Bind(R.id.tv_necessary_end)
    TextView mTvNecessaryEnd;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.iv_end_time)
    ImageView mIvEndTime;
    @Bind(R.id.tv_end_time_tips)
    TextView mTvEndTimeTips;
    @Bind(R.id.tv_end_time_limit)
    TextView mTvEndTimeLimit;
    @Bind(R.id.lv_goods)
    MyListView mLvGoods;
    @Bind(R.id.ll_no_goods)
    LinearLayout mLlNoGoods;
    @Bind(R.id.lv_rules)
    MyListView mLvRules;
    @Bind(R.id.ll_no_rule)
    LinearLayout mLlNoRule;
    @Bind(R.id.ll_rule)
    LinearLayout mLlRule;
    @Bind(R.id.ll_goods)
    LinearLayout mLlGoods;

    /**
     * Both adapters are created only in edit mode, when cou_id is present. In create mode they
     * stay null, and the goods and rule sections are hidden.
     */
    private FarePurchaseGoodsAdapter2 goodsAdapter;
    private CouLevelAdapter ruleAdapter;

    /**
     * A non-empty couId means edit mode; initView and submit both branch on its emptiness.
     */
    private String couId;
    /**
     * Set only when the screen is started through startWithState. In edit mode it is null, which
     * also keeps the time pickers in onClick from opening.
     */
    private FarePurchaseState.DatasBean couState;

    /**
     * Create-mode entry: the state bean travels as a Parcelable extra and supplies the shop type
     * and the quota window.
     */
    public static void startWithState(Context context, FarePurchaseState.DatasBean couState) {
        Intent intent = new Intent(context, NewFarePurchaseActivity.class);
        intent.putExtra("cou_state", couState);
        context.startActivity(intent);
    }

    /**
     * Edit-mode entry: only the id is passed, so the form's content has to come from the
     * presenter.
     */
    public static void startWithId(Context context, String couId) {
        Intent intent = new Intent(context, NewFarePurchaseActivity.class);
        intent.putExtra("cou_id", couId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_fare_purchase;
    }

    @Override
    public void initView() {
        couId = getIntent().getStringExtra("cou_id");
        couState = getIntent().getParcelableExtra("cou_state");

        // An empty id, including a missing extra, selects create mode. That branch dereferences
        // couState, so create mode relies on startWithState having supplied it.
        if (TextUtils.isEmpty(couId)) {
            mTitleBar.setTitleText("新增加价购");

            // Shops with isOwnShop equal to 1 get no hint lines, and submit skips the same quota
            // checks for them. Other shops see the formatted quota start and end in the hints.
            if (couState.getIsOwnShop() == 1) {
                mTvStartTimeTips.setVisibility(View.GONE);
                mTvEndTimeTips.setVisibility(View.GONE);
            } else {
                mTvStartTimeTips.setText("开始时间不能为空且不能早于"
                        + SellerUiUtils.formatDateTime(couState.getCurrent_cou_quota().getTstart()));
                mTvEndTimeTips.setText("结束时间不能为空且不能晚于"
                        + SellerUiUtils.formatDateTime(couState.getCurrent_cou_quota().getTend()));
            }

            mLlRule.setVisibility(View.GONE);
            mLlGoods.setVisibility(View.GONE);
        } else {
            mTitleBar.setTitleText("编辑加价购");

            // Times cannot be picked in this mode. The required markers and arrows become
            // INVISIBLE so the rows keep their layout, while the hint and limit lines are removed
            // entirely.
            mTvNecessaryStart.setVisibility(View.INVISIBLE);
            mIvStartTime.setVisibility(View.INVISIBLE);
            mTvStartTimeTips.setVisibility(View.GONE);
            mTvStartTimeLimit.setVisibility(View.GONE);
            mTvNecessaryEnd.setVisibility(View.INVISIBLE);
            mIvEndTime.setVisibility(View.INVISIBLE);
            mTvEndTimeTips.setVisibility(View.GONE);
            mTvEndTimeLimit.setVisibility(View.GONE);

            goodsAdapter = new FarePurchaseGoodsAdapter2(mContext, new ArrayList<FarePurchaseGoods.DatasBean>());
            mLvGoods.setAdapter(goodsAdapter);
            // Keeping the list non-focusable stops it from taking focus away from the ScrollView
            // set up below.
            mLvGoods.setFocusable(false);
            goodsAdapter.setOnInViewClickListener(R.id.iv_del, new BaseListAdapter.onInternalClickListener<FarePurchaseGoods.DatasBean>() {
                @Override
                public void OnClickListener(View convertView, View v, final Integer position, FarePurchaseGoods.DatasBean values) {
                    SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {
                            goodsAdapter.remove(position);
                            // After each removal the placeholder follows the remaining list, so
                            // deleting the last item shows it again.
                            if (!ListUtils.isEmpty(goodsAdapter.getList())) {
                                mLlNoGoods.setVisibility(View.GONE);
                            } else {
                                mLlNoGoods.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });

            ruleAdapter = new CouLevelAdapter(mContext, new ArrayList<CouLevel>());
            ruleAdapter.setOnInViewClickListener(R.id.iv_del, new BaseListAdapter.onInternalClickListener<CouLevel>() {
                @Override
                public void OnClickListener(View convertView, View v, final Integer position, CouLevel values) {
                    SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(Dialog dialog, int which) {
                            ruleAdapter.remove(position);
                            if (!ListUtils.isEmpty(ruleAdapter.getList())) {
                                mLlNoRule.setVisibility(View.GONE);
                            } else {
                                mLlNoRule.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            });
            ruleAdapter.setOnInViewClickListener(R.id.iv_edit, new BaseListAdapter.onInternalClickListener<CouLevel>() {
                @Override
                public void OnClickListener(View convertView, View v, final Integer position, CouLevel values) {
                    // The rule editor receives the whole current list together with the tapped
                    // level.
                    FarePurchaseRuleActivity.launchWithLevel(mContext, ruleAdapter.getList(), ruleAdapter.getList().get(position));
                }
            });
            mLvRules.setAdapter(ruleAdapter);
            mLvRules.setFocusable(false);

            // Lists arriving under these event names replace the adapters' whole content rather
            // than being appended.
            mRxManager.register("fare_purchase_goods", new Action1<List<FarePurchaseGoods.DatasBean>>() {
                @Override
                public void call(List<FarePurchaseGoods.DatasBean> goodsBeen) {
                    updateGoods(goodsBeen);
                }
            });
            mRxManager.register("fare_purchase_rule", new Action1<List<CouLevel>>() {
                @Override
                public void call(List<CouLevel> couLevels) {
                    updateRules(couLevels);
                }
            });

            // Loading starts only in edit mode; create mode has nothing to fetch.
            onReload();
        }

        // The title-bar back button and the system back key both lead to the same exit
        // confirmation.
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog();
            }
        });

        // 让 ScrollView 先于子控件获取焦点，触摸时请求焦点
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Moving focus to the ScrollView on each touch takes it away from the name field.
                // Returning false leaves the event unconsumed, so scrolling still works.
                view.requestFocusFromTouch();
                return false;
            }
        });
    }

    @Override
    public void onReload() {
        // The loading state stays until the presenter calls stopLoading, showEmptyTip or
        // showErrorTip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);

        Map<String, String> args = new HashMap<>();
        // The request carries only cou_id, so it is meaningful only in edit mode, which is the one
        // place initView calls this.
        args.put("cou_id", couId);
        mPresenter.loadFarePurchaseInfo(args);
    }

    @Override
    public void showFarePurchaseInfo(FarePurchaseInfo farePurchaseInfo) {
        // Fills the adapters by appending without clearing them first, and calls
        // notifyDataSetChanged once after each loop. An empty sku or level list leaves that
        // section's placeholder visible.
        FarePurchaseInfo.DatasBean datas = farePurchaseInfo.getDatas();

        mEtName.setText(datas.getInfo().getName());
        mTvStartTime.setText(SellerUiUtils.formatDateTime(datas.getInfo().getTstart()));
        mTvEndTime.setText(SellerUiUtils.formatDateTime(datas.getInfo().getTend()));

        if (!ListUtils.isEmpty(datas.getSkus())) {
            mLlNoGoods.setVisibility(View.GONE);
            // Each saved sku is copied field by field into the goods bean the adapter and the
            // goods screen work with, flagged as selected.
            for (FarePurchaseInfo.DatasBean.SkusBean sku : datas.getSkus()) {
                FarePurchaseGoods.DatasBean bean = new FarePurchaseGoods.DatasBean();
                bean.setGoods_id(sku.getGoods_id());
                bean.setGoods_image(sku.getGoods_image());
                bean.setGoods_name(sku.getGoods_name());
                bean.setGoods_price(sku.getGoods_price());
                bean.setGoods_storage(sku.getGoods_storage());
                bean.setSelect(true);

                goodsAdapter.add(bean);
            }
            goodsAdapter.notifyDataSetChanged();
        }

        if (!ListUtils.isEmpty(datas.getLevels())) {
            mLlNoRule.setVisibility(View.GONE);
            for (FarePurchaseInfo.DatasBean.LevelsBean level : datas.getLevels()) {
                List<CouLevel.DatasBean> datasBeanList = new ArrayList<>();
                // Each level's sku list becomes CouLevel.DatasBean entries with id, price, name,
                // storage, image and goods price. The level's mincost and maxcou then wrap those
                // entries in one CouLevel.
                for (FarePurchaseInfo.DatasBean.LevelsBean.SkusListBean skus : level.getSkus_list()) {
                    datasBeanList.add(new CouLevel.DatasBean(skus.getSku_id(), skus.getPrice(),
                            skus.getGoods_name(), skus.getGoods_storage(), skus.getGoods_image(),
                            skus.getGoods_price()));
                }

                CouLevel couLevel = new CouLevel(level.getMincost(), level.getMaxcou(), datasBeanList);

                ruleAdapter.add(couLevel);
            }
            ruleAdapter.notifyDataSetChanged();
        }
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
        // msg is not displayed; only the error state is set.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * Confirming finishes the activity without saving; cancelling or dismissing keeps the form as
     * it is.
     */
    private void showExitDialog() {
        new ConfirmDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("加价购尚未保存，是否退出编辑?")
                .setCancelable(true)
                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    @OnClick({R.id.btn_confirm, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_add_goods, R.id.tv_add_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm: {
                submit();
                break;
            }
            case R.id.tv_start_time: {
                // Pickers open only when couState exists, which is create mode. The callback does
                // nothing, so submit reads the chosen time back from the text view's text.
                if (couState != null) {
                    DateTimePickerDialog dialog = new DateTimePickerDialog(mContext, "");
                    dialog.show2(mTvStartTime, new DateTimePickerDialog.DateTimeCallback() {
                        @Override
                        public void onDateTimeSelected(String dateTime) {
                        }
                    });
                }
                break;
            }
            case R.id.tv_end_time: {
                if (couState != null) {
                    DateTimePickerDialog dialog = new DateTimePickerDialog(mContext, "");
                    dialog.show2(mTvEndTime, new DateTimePickerDialog.DateTimeCallback() {
                        @Override
                        public void onDateTimeSelected(String dateTime) {
                        }
                    });
                }
                break;
            }
            case R.id.tv_add_goods: {
                // Opens the goods screen with the current goods list and the promotion id.
                FarePurchaseGoodsActivity.launchWithCouId(mContext, goodsAdapter.getList(), couId);
                break;
            }
            case R.id.tv_add_rule: {
                FarePurchaseRuleActivity.launch(mContext, ruleAdapter.getList());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Validation stops at the first failure and shows a toast. It checks the name first. In create
     * mode it then checks the start time, the quota start, the end time, the quota end and start
     * before end. In edit mode it checks goods, then rules.
     */
    private void submit() {
        if (SellerUiUtils.isTextEmpty(mEtName)) {
            ToastUtils.showToast("请输入活动名称");
        } else if (TextUtils.isEmpty(couId)) {
            String startTime = mTvStartTime.getText().toString();
            if (TextUtils.isEmpty(startTime)) {
                ToastUtils.showToast("请选择开始时间");
            } else {
                FarePurchaseState.DatasBean.CurrentCouQuotaBean quota = couState.getCurrent_cou_quota();

                // Times are compared as text against formatDateTime output, and the bounds are
                // strict. A start equal to the formatted quota start gives compareTo 0 and is
                // rejected, and an end equal to the quota end is rejected the same way.
                if (couState.getIsOwnShop() != 1
                        && startTime.compareTo(SellerUiUtils.formatDateTime(quota.getTstart())) <= 0) {
                    ToastUtils.showToast("开始时间不能早于" + SellerUiUtils.formatDateTime(quota.getTstart()));
                } else {
                    String endTime = mTvEndTime.getText().toString();
                    if (TextUtils.isEmpty(endTime)) {
                        ToastUtils.showToast("请选择结束时间");
                    } else {
                        if (couState.getIsOwnShop() != 1
                                && endTime.compareTo(SellerUiUtils.formatDateTime(quota.getTend())) >= 0) {
                            ToastUtils.showToast("结束时间不能晚于" + SellerUiUtils.formatDateTime(quota.getTend()));
                        } else {
                            // If start and end read the same text, compareTo returns 0 and the
                            // toast asks for a later end.
                            if (startTime.compareTo(endTime) >= 0) {
                                ToastUtils.showToast("结束时间必须晚于开始时间");
                            } else {
                                // Create sends only the trimmed name and the two times; goods and
                                // rules are not part of this request.
                                Map<String, String> args = new HashMap<>();
                                args.put("cou_name", SellerUiUtils.getTrimmedText(mEtName));
                                args.put("tstart", startTime);
                                args.put("tend", endTime);
                                mPresenter.addFarePurchase(args);
                            }
                        }
                    }
                }
            }
        } else if (goodsAdapter.getCount() == 0) {
            ToastUtils.showToast("请添加活动商品");
        } else if (ruleAdapter.getCount() == 0) {
            ToastUtils.showToast("请至少添加一条规则");
        } else {
            // Only goods ids are sent, as a JSON array, and the rules go as the JSON of the
            // CouLevel list. An edit sends no times.
            List<String> skuId = new ArrayList<>();
            for (FarePurchaseGoods.DatasBean goods : goodsAdapter.getList()) {
                skuId.add(goods.getGoods_id());
            }

            Map<String, String> args = new HashMap<>();
            args.put("cou_id", couId);
            args.put("cou_name", SellerUiUtils.getTrimmedText(mEtName));
            args.put("cou_sku", JsonUtils.toJson(skuId));
            args.put("cou_level", JsonUtils.toJson(ruleAdapter.getList()));

            mPresenter.editFarePurchase(args);
        }
    }

    /**
     * Replaces all goods with the given list, and an empty list shows the placeholder.
     */
    private void updateGoods(List<FarePurchaseGoods.DatasBean> goodsBeen) {
        goodsAdapter.removeAll();
        goodsAdapter.addAll(goodsBeen);

        if (!ListUtils.isEmpty(goodsBeen)) {
            mLlNoGoods.setVisibility(View.GONE);
        } else {
            mLlNoGoods.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the backing list in place and then adds the new levels. The placeholder follows the
     * resulting list rather than the argument.
     */
    private void updateRules(List<CouLevel> couLevels) {
        ruleAdapter.getList().clear();
        ruleAdapter.addAll(couLevels);

        if (!ListUtils.isEmpty(ruleAdapter.getList())) {
            mLlNoRule.setVisibility(View.GONE);
        } else {
            mLlNoRule.setVisibility(View.VISIBLE);
        }
    }

}
