/*
 * Lets a seller create or edit a discount package of goods. An optional parcelable package passed
 * to start selects edit mode instead of add mode, and initView builds a goods list whose first row
 * is an inflated form header. The presenter loads the add-goods limits and, in edit mode, the
 * package details; these arrive through showAddGoodsInfo and showPackageDetails, which fill the
 * form and the list. Price edits, deletions and the "package_selected" event all end in
 * updateTotalPrice, which keeps the preferential-price text current. submit validates the form and
 * reads that text as the package price before calling addPackage or editPackage2.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.AddGoodsInfo;
import com.lanvano.seller.bean.PackageDetails;
import com.lanvano.seller.bean.PackageGoods;
import com.lanvano.seller.bean.PackageList;
import com.lanvano.seller.bean.PackageNewGoods;
import com.lanvano.seller.ui.promotion.contract.PackageContract;
import com.lanvano.seller.ui.promotion.adapter.NewPackageAdapter;
import com.lanvano.seller.ui.promotion.presenter.PackagePresenter;
import com.lanvano.seller.ui.promotion.model.NewPackageModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 新增/编辑优惠套餐
 */
public class NewPackageActivity extends BaseActivity<PackagePresenter, NewPackageModel>
        implements PackageContract.PackageView, NewPackageAdapter.OnPriceChangeListener {

    /**
     * Filled by the view binder from recycler_view; it holds both the form header and the goods
     * rows.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private RadioGroup stateGroup;
    private ClearEditText packageNameInput;
    private RadioGroup freightGroup;
    private ClearEditText freightInput;
    private TextView preferentialPriceView;
    private TextView originalPriceView;
    private TextView addGoodsView;
    private LinearLayout noGoodsLayout;// 没有配置商品时显示
    private LinearLayout freightLayout;
    private PackageList.DatasBean packageData;// 编辑优惠套餐时带过来的数据
    private NewPackageAdapter goodsAdapter;
    /**
     * Stays null until showAddGoodsInfo runs. While it is null, the add-goods button only shows an
     * error toast and submit skips its goods-count check.
     */
    private AddGoodsInfo.DatasBean goodsInfo;
    /**
     * Set only in showPackageDetails, taken from the passed package rather than the loaded
     * details, and sent as bundling_id when editing.
     */
    private String bundlingId;
    private String freightChoose = "1";// 运费选择(0:买家承担;1:卖家承担)
    private String packageState = "1";// 活动状态(0:失效;1:有效)

    /**
     * Opens the screen in add mode: no "data" extra is set, so initView finds packageData null.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewPackageActivity.class);
        context.startActivity(starter);
    }

    /**
     * 编辑优惠套餐
     */
    public static void start(Context context, PackageList.DatasBean data) {
        // The "data" key must match the getParcelableExtra call in initView, which switches the
        // screen to edit mode.
        Intent starter = new Intent(context, NewPackageActivity.class);
        starter.putExtra("data", data);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_package;
    }

    @Override
    public void initView() {
        // A null result means add mode. packageData decides the title here, the detail load in
        // onReload and the choice between edit and add in submit.
        packageData = getIntent().getParcelableExtra("data");
        if (packageData != null) {
            mTitleBar.setTitleText("管理优惠套餐");
        } else {
            mTitleBar.setTitleText("新增优惠套餐");
        }
        // The title-bar back button goes through the same unsaved-changes confirmation as the
        // system back key.
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitConfirm();
            }
        });
        onReload();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty list; rows arrive later from showPackageDetails or from the
        // package_selected event.
        goodsAdapter = new NewPackageAdapter(new ArrayList<>());
        goodsAdapter.setListener(this);
        mRecyclerView.setAdapter(goodsAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
                // The row is removed only after the user confirms. The empty-state view and both
                // totals are then refreshed to match the shorter list.
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int state) {
                        goodsAdapter.remove(position);
                        goodsAdapter.notifyDataSetChanged();
                        if (!ListUtils.isEmpty(goodsAdapter.getData())) {
                            noGoodsLayout.setVisibility(View.GONE);
                        } else {
                            noGoodsLayout.setVisibility(View.VISIBLE);
                        }
                        updateTotalPrice();
                    }
                });
            }
        });
        // Must run after goodsAdapter exists, because it adds the header to it, and before the
        // listeners below, which use the views it looks up.
        initHeaderView();
        // Checking a button from code, as showPackageDetails does, also fires this listener, so
        // packageState follows the loaded state.
        stateGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdo_btn_valid:
                        packageState = "1";
                        break;
                    case R.id.rdo_btn_invalid:
                        packageState = "0";
                        break;
                }
            }
        });
        // Seller-pays hides the freight entry and buyer-pays shows it; submit reads freightInput
        // only when freightChoose is "0".
        freightGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdo_btn_sell:
                        freightLayout.setVisibility(View.GONE);
                        freightChoose = "1";
                        break;
                    case R.id.rdo_btn_buy:
                        freightLayout.setVisibility(View.VISIBLE);
                        freightChoose = "0";
                        break;
                }
            }
        });
        addGoodsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NewPackageGoodsActivity receives the current rows and the goods count from
                // goodsInfo.
                if (goodsInfo != null) {
                    NewPackageGoodsActivity.start(mContext, goodsAdapter.getData(),
                            goodsInfo.getPromotion_bundling_goods_sum());
                } else {
                    ToastUtils.show(R.string.promotion_popwin_error);
                }
            }
        });
        // Replaces the whole goods list with the received list instead of merging, then refreshes
        // the empty view and the totals.
        mRxManager.on("package_selected", new Action1<List<PackageNewGoods.DatasBean>>() {
            @Override
            public void call(List<PackageNewGoods.DatasBean> packageNewGoods) {
                goodsAdapter.getData().clear();
                goodsAdapter.addData(packageNewGoods);
                goodsAdapter.notifyDataSetChanged();
                if (!ListUtils.isEmpty(packageNewGoods)) {
                    noGoodsLayout.setVisibility(View.GONE);
                } else {
                    noGoodsLayout.setVisibility(View.VISIBLE);
                }
                updateTotalPrice();
            }
        });
        SellerUiUtils.addDecimalLimitWatcher(freightInput);//运费输入框对小数点进行限制
    }

    @Override
    public void onReload() {
        super.onReload();
        mPresenter.loadAddGoodsInfo();
        if (packageData != null) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);//设置一个加载状态
            Map<String, String> params = new HashMap<>();
            params.put("bundling_id", packageData.getBl_id());
            mPresenter.loadPackageDetails(params);
        }
    }

    private void initHeaderView() {
        // The header is inflated without a parent and added at position 0, so each goods row sits
        // one adapter position after its index in getData().
        View view = getLayoutInflater().inflate(R.layout.activity_new_package_top, null);
        stateGroup = (RadioGroup) view.findViewById(R.id.rdo_group_state);
        freightGroup = (RadioGroup) view.findViewById(R.id.rdo_group_freight);
        packageNameInput = (ClearEditText) view.findViewById(R.id.et_package_name);
        freightInput = (ClearEditText) view.findViewById(R.id.et_freight);
        preferentialPriceView = (TextView) view.findViewById(R.id.tv_preferential_price);
        originalPriceView = (TextView) view.findViewById(R.id.tv_original_price);
        addGoodsView = (TextView) view.findViewById(R.id.tv_add_goods);
        noGoodsLayout = (LinearLayout) view.findViewById(R.id.ll_no_goods);
        freightLayout = (LinearLayout) view.findViewById(R.id.ll_freight);
        goodsAdapter.addHeaderView(view, 0);
    }

    @Override
    public void showPackageDetails(PackageDetails details) {
        // bundlingId comes from packageData, so this method relies on edit mode, the only mode in
        // which onReload requests details.
        PackageDetails.DatasBean.BundlingInfoBean info = details.getDatas().getBundling_info();
        bundlingId = packageData.getBl_id();
        packageNameInput.setText(info.getBl_name());
        // Any value other than "1" is treated as buyer-pays, and only in that case is the freight
        // amount put into the input.
        if (info.getBl_freight_choose().equals("1")) {
            freightGroup.check(R.id.rdo_btn_sell);
        } else {
            freightGroup.check(R.id.rdo_btn_buy);
            freightInput.setText(info.getBl_freight());//如果买家承担，就设置运费
        }
        // Same rule for state: "1" checks valid and anything else checks invalid. Each check also
        // updates packageState through the listener set in initView.
        if (info.getBl_state().equals("1")) {
            stateGroup.check(R.id.rdo_btn_valid);
        } else {
            stateGroup.check(R.id.rdo_btn_invalid);
        }
        // Each loaded goods item becomes a preselected PackageNewGoods row, with its package price
        // in price and its normal price in goods_price, the two fields that updateTotalPrice sums.
        // Rows are appended to whatever the adapter already holds.
        for (PackageDetails.DatasBean.BGoodsListBean goods : details.getDatas().getB_goods_list()) {
            PackageNewGoods.DatasBean newGoods = new PackageNewGoods.DatasBean();
            newGoods.setPrice(goods.getBl_goods_price());
            newGoods.setGoods_image(goods.getGoods_image());
            newGoods.setGoods_name(goods.getGoods_name());
            newGoods.setGoods_price(goods.getGoods_price());
            newGoods.setGoods_id(goods.getGoods_id());
            newGoods.setGoods_storage(goods.getGoods_storage());
            newGoods.setSelect(true);
            goodsAdapter.addData(newGoods);
        }
        goodsAdapter.notifyDataSetChanged();//通知adapter,让它刷新数据
        // Totals are recomputed only when rows exist; with no rows, the price views keep their
        // current text.
        if (!ListUtils.isEmpty(goodsAdapter.getData())) {//判断当前是否有商品
            noGoodsLayout.setVisibility(View.GONE);
            updateTotalPrice();
        } else {
            noGoodsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAddGoodsInfo(AddGoodsInfo info) {
        // Stores the goods count used by the add-goods button and by submit.
        goodsInfo = info.getDatas();
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns without sending
     * a request. The order is: name, freight when the buyer pays, at least two goods, the
     * goodsInfo goods-count check, each row's price, then the total. For example, freight "0"
     * fails because compare returns 0, and a single goods row fails the two-goods rule.
     */
    private void submit() {
        if (SellerUiUtils.isTextEmpty(packageNameInput)) {
            ToastUtils.show("请输入活动名称");
            return;
        }
        if (freightChoose.equals("0")) {//买家承担运费时需要填写运费
            String freight = SellerUiUtils.getTrimmedText(freightInput);
            if (TextUtils.isEmpty(freight)) {//如果为空则提醒输入运费金额
                ToastUtils.show("请输入运费金额");
                return;
            }
            if (DecimalMath.compare(freight, "0") <= 0) {
                ToastUtils.show("运费金额不能小于等于0");
                return;
            }
        }
        if (!ListUtils.isEmpty(goodsAdapter.getData())) {
            if (goodsAdapter.getData().size() < 2) {
                ToastUtils.show("请选择2件及以上的商品");
                return;
            }
        } else {
            ToastUtils.show("请选择2件及以上的商品");
            return;
        }
        if (goodsInfo != null && goodsAdapter.getData().size() > goodsInfo.getPromotion_bundling_goods_sum()) {
            ToastUtils.show("请选择" + goodsInfo.getPromotion_bundling_goods_sum() + "件及以上的商品");
            return;
        }
        List<PackageGoods> goodsList = new ArrayList<>();
        // Builds one PackageGoods per row from the row's goods id, its preferential price and a
        // fixed "1". An empty or negative price stops the whole submit, but "0" passes this loop.
        for (PackageNewGoods.DatasBean bean : goodsAdapter.getData()) {
            if (TextUtils.isEmpty(bean.getPrice())) {
                // The number shown is 1-based, so the first row is reported as goods 1.
                ToastUtils.show("请输入商品" + (goodsAdapter.getData().indexOf(bean) + 1) + "的优惠价格");
                return;
            }
            if (DecimalMath.compare(bean.getPrice(), "0") < 0) {
                ToastUtils.show("优惠价格不能小于0");
                return;
            }
            goodsList.add(new PackageGoods(bean.getGoods_id(), bean.getPrice(), "1"));//运用商品的数据还有商品的优惠价格
        }
        // The package price is taken from the text updateTotalPrice last wrote, not recomputed
        // here, so it is the formatted sum of the row prices.
        String discountPrice = preferentialPriceView.getText().toString();
        if (DecimalMath.compare(discountPrice, "0") <= 0) {
            ToastUtils.show("优惠套餐价格不能小于等于0");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("bundling_name", SellerUiUtils.getTrimmedText(packageNameInput));
        params.put("discount_price", discountPrice);
        params.put("bundling_freight_choose", freightChoose);
        // bundling_freight is sent only for buyer-pays; seller-pays requests leave the key out.
        if (freightChoose.equals("0")) {
            params.put("bundling_freight", SellerUiUtils.getTrimmedText(freightInput));
        }
        params.put("state", packageState);
        params.put("goods", JsonUtils.toJson(goodsList));
        // Edit mode adds bundling_id and calls editPackage2; otherwise the same parameters go to
        // addPackage.
        if (packageData != null) {
            params.put("bundling_id", bundlingId);
            mPresenter.editPackage2(params);
        } else {
            mPresenter.addPackage(params);
        }
    }

    /**
     * 选择商品后,当输入框内容变化时更新优惠套餐和原价
     */
    @Override
    public void onEditableChanged(Editable s, int pos) {
        // The lookup uses pos - 1 because the header row added in initHeaderView takes position 0,
        // so pos 1 is the first goods row.
        PackageNewGoods.DatasBean bean = goodsAdapter.getData().get(pos - 1);
        // A lone "." is not stored, so typing "." into an empty box leaves the row's price as it
        // was while the user is still entering a decimal.
        if (!".".equals(s.toString())) {
            bean.setPrice(s.toString());
        }
        updateTotalPrice();
    }

    /**
     * Totals are rebuilt from all rows on every call. Rows with an empty price or goods_price are
     * skipped. For prices "10.5" and "20" the running total goes 0, 10.5, 30.5 through
     * DecimalMath.add2, and each step starts from String.valueOf of the previous double.
     */
    private void updateTotalPrice() {
        String preferenceTotal = null;
        double pTotal = 0;
        String originTotal = null;
        double oTotal = 0;
        for (PackageNewGoods.DatasBean bean : goodsAdapter.getData()) {
            if (!TextUtils.isEmpty(bean.getPrice())) {
                pTotal = DecimalMath.add2(String.valueOf(pTotal), bean.getPrice());
            }
            if (!TextUtils.isEmpty(bean.getGoods_price())) {
                oTotal = DecimalMath.add2(String.valueOf(oTotal), bean.getGoods_price());
            }
        }
        preferenceTotal = SellerUiUtils.formatTwoDecimals(pTotal);
        originTotal = SellerUiUtils.formatTwoDecimals(oTotal);
        preferentialPriceView.setText(preferenceTotal);
        originalPriceView.setText("原价" + originTotal + "元(已添加搭配商品的默认价格总计)");
    }

    @Override
    public void onBackPressed() {
        showExitConfirm();
    }

    /**
     * Only the positive button finishes the screen; cancelling or dismissing the dialog keeps the
     * screen and its unsaved form.
     */
    private void showExitConfirm() {
        new ConfirmDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("优惠套餐尚未保存，是否退出编辑?")
                .setCancelable(true)
                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int state) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void stopLoading() {
        // Ends the loading state that onReload sets in edit mode.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.finish);
    }

    @Override
    public void showEmptyTip() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.empty);
    }

    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    /**
     * The view binder attaches this through a debouncing click listener. Only btn_confirm reaches
     * here, and it runs submit.
     */
    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
        }

    }
}
