/*
 * Shows one discount activity's details together with its goods and their discount prices, and
 * sends edited prices back. initView reads the activity id from the intent extra "id", sets up the
 * list with a header of activity fields, and calls onReload so the presenter loads the activity;
 * showDiscountManage then fills the header and appends the goods as selected rows. Rows can be
 * removed or repriced locally, and the discount_selected event replaces the whole row set with
 * goods picked on another screen. Nothing reaches the server until the confirm button runs submit,
 * which checks every price and posts the list as JSON; updateEmptyTip follows each change to the
 * rows so the no-goods hint stays in step.
 */
package com.lanvano.seller.ui.promotion.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanvano.seller.bean.DiscountManage;
import com.lanvano.seller.bean.DiscountManageGoods;
import com.lanvano.seller.bean.XianShiGoods;
import com.lanvano.seller.ui.promotion.adapter.DiscountManageAdapter;
import com.lanvano.seller.ui.promotion.contract.DiscountManageContract;
import com.lanvano.seller.ui.promotion.model.DiscountManageModel;
import com.lanvano.seller.ui.promotion.presenter.DiscountManagePresenter;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.DiscountPriceDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class DiscountManageActivity extends BaseActivity<DiscountManagePresenter, DiscountManageModel> implements DiscountManageContract.DiscountManageView {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;

    /**
     * Rows are the editable goods; the header views below are looked up in addHeaderView, which
     * runs before onReload so showDiscountManage can fill them.
     */
    private DiscountManageAdapter adapter;
    private TextView nameView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView limitView;
    private TextView stateView;
    private TextView addGoodsView;
    private LinearLayout noGoodsLayout;
    private ImageView moreView;

    /**
     * Read from the intent in initView; sent as xianshi_id when loading and saving, and passed on
     * to the goods picker.
     */
    private String activityId;

    public static void start(Context context, String activityId) {
        Intent intent = new Intent(context, DiscountManageActivity.class);
        intent.putExtra("id", activityId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_manage;
    }

    @Override
    public void initView() {
        activityId = getIntent().getStringExtra("id");

        mTitleBar.setTitleText("管理商品");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DiscountManageAdapter(new ArrayList<DiscountManageGoods.DatasBean>());
        mRecyclerView.setAdapter(adapter);
        // Clicks are routed by child view id; DiscountManageActivity.this.adapter is used because
        // the callback parameter named adapter shadows the field.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.iv_del:
                        SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                // Removal is local only; the server learns about it when submit
                                // sends the remaining rows.
                                DiscountManageActivity.this.adapter.remove(position);
                                DiscountManageActivity.this.adapter.notifyDataSetChanged();
                                updateEmptyTip();
                            }
                        });
                        break;
                    case R.id.iv_edit:
                        // The row object is captured up front, so the dialog callback edits that
                        // same object.
                        final DiscountManageGoods.DatasBean entity = DiscountManageActivity.this.adapter.getData().get(position);
                        new DiscountPriceDialog().show(mContext, entity.getGoods_price(), entity.getXianshi_price(),
                                new DiscountPriceDialog.OnConfirmListener() {
                                    @Override
                                    public void onConfirm(String price) {
                                        entity.setXianshi_price(price);

                                        // The discount is price divided by the original price,
                                        // times 10: for example 80 against 100 gives 0.8, times 10
                                        // gives 8, which is then labelled with 折.
                                        String discountStr = String.valueOf(DecimalMath.multiply(
                                                String.valueOf(DecimalMath.divide(price, entity.getGoods_price())), "10"));
                                        entity.setDiscount(discountStr + "折");
                                        DiscountManageActivity.this.adapter.notifyDataSetChanged();
                                    }
                                });
                        break;
                }
            }
        });

        // The header is added once, before the first load, so its views exist when
        // showDiscountManage runs.
        addHeaderView();

        // Clears the current rows and adds the received list, so the picker's result becomes the
        // complete row set.
        mRxManager.on("discount_selected", new Action1<List<DiscountManageGoods.DatasBean>>() {
            @Override
            public void call(List<DiscountManageGoods.DatasBean> list) {
                DiscountManageActivity.this.adapter.getData().clear();
                DiscountManageActivity.this.adapter.addData(list);
                DiscountManageActivity.this.adapter.notifyDataSetChanged();
                updateEmptyTip();
            }
        });

        onReload();
    }

    private void addHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.activity_discount_manage_top, null);
        nameView = (TextView) headerView.findViewById(R.id.tv_name);
        startTimeView = (TextView) headerView.findViewById(R.id.tv_start_time);
        endTimeView = (TextView) headerView.findViewById(R.id.tv_end_time);
        limitView = (TextView) headerView.findViewById(R.id.tv_limit);
        stateView = (TextView) headerView.findViewById(R.id.tv_state);
        addGoodsView = (TextView) headerView.findViewById(R.id.tv_add_goods);
        noGoodsLayout = (LinearLayout) headerView.findViewById(R.id.ll_no_goods);
        moreView = (ImageView) headerView.findViewById(R.id.iv_more);
        addGoodsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current rows so the picker knows which goods are already chosen.
                DiscountManageGoodsActivity.start(DiscountManageActivity.this.mContext, DiscountManageActivity.this.activityId, adapter.getData());
            }
        });
        // Index 0 puts this header first among the adapter's headers.
        adapter.addHeaderView(headerView, 0);
    }

    /**
     * After the base reload, the activity is requested by its xianshi_id; the answer arrives in
     * showDiscountManage.
     */
    @Override
    public void onReload() {
        super.onReload();
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        Map<String, String> params = new HashMap<String ,String>();
        params.put("xianshi_id", activityId);
        mPresenter.loadDiscountInfo(params);
    }

    @Override
    public void showDiscountManage(DiscountManage discountManage) {
        DiscountManage.DatasBean.XianshiInfoBean xianshiInfo = discountManage.getDatas().getXianshi_info();
        nameView.setText(xianshiInfo.getXianshi_name());
        startTimeView.setText(SellerUiUtils.formatDateTime(xianshiInfo.getStart_time()));
        endTimeView.setText(SellerUiUtils.formatDateTime(xianshiInfo.getEnd_time()));
        limitView.setText(xianshiInfo.getLower_limit());
        stateView.setText(xianshiInfo.getXianshi_state_text());

        // A read-only activity hides the confirm button, the more icon and the add-goods entry,
        // and switches the rows to non-editable.
        if (!xianshiInfo.isEditable()) {//如果不能再编辑
            mBtnConfirm.setVisibility(View.GONE);
            moreView.setVisibility(View.INVISIBLE);
            addGoodsView.setVisibility(View.INVISIBLE);
            adapter.setEditable(false);
            adapter.notifyDataSetChanged();
        }

        // Each server row is copied into the list's row type: image_url becomes goods_image and
        // xianshi_discount becomes discount. Rows are appended to whatever the adapter already
        // holds and are marked selected.
        List<DiscountManage.DatasBean.XianshiGoodsListBean> goodsList = discountManage.getDatas().getXianshi_goods_list();
        if (!ListUtils.isEmpty(goodsList)) {
            for (DiscountManage.DatasBean.XianshiGoodsListBean entity : goodsList) {
                DiscountManageGoods.DatasBean data = new DiscountManageGoods.DatasBean();
                data.setXianshi_price(entity.getXianshi_price());
                data.setGoods_image(entity.getImage_url());
                data.setGoods_name(entity.getGoods_name());
                data.setGoods_price(entity.getGoods_price());
                data.setGoods_id(entity.getGoods_id());
                data.setDiscount(entity.getXianshi_discount());
                data.setGoods_storage(entity.getGoods_storage());
                data.setSelect(true);
                DiscountManageActivity.this.adapter.addData(data);
            }
        }
        adapter.notifyDataSetChanged();
        updateEmptyTip();
    }

    /**
     * The header stays visible in both cases; only the no-goods hint inside it is shown or hidden.
     */
    private void updateEmptyTip() {
        noGoodsLayout.setVisibility(ListUtils.isEmpty(adapter.getData()) ? View.VISIBLE : View.GONE);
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
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    @OnClick({R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
        }
    }

    /**
     * Checks run row by row, and the first bad row stops the whole submit with a 1-based row
     * number. Example with an original price of 100: a price of 100, 120, 0 or empty is rejected,
     * while 99.5 passes.
     */
    private void submit() {
        List<XianShiGoods> goodsList = new ArrayList<XianShiGoods>();
        for (DiscountManageGoods.DatasBean entity : adapter.getData()) {
            //除了判断是否为空和是否超出商品原价外，还判断了是否小于等于零
            if (TextUtils.isEmpty(entity.getXianshi_price())
                    || DecimalMath.compare(entity.getXianshi_price(), entity.getGoods_price()) >= 0
                    || DecimalMath.compare(entity.getXianshi_price(), "0") <= 0) {
                ToastUtils.show("商品" + (DiscountManageActivity.this.adapter.getData().indexOf(entity) + 1) + "的折扣价格不能为空，且必须小于商品价格");
                return;
            }
            // Only the discount price and the goods id of each row are sent.
            goodsList.add(new XianShiGoods(entity.getXianshi_price(), entity.getGoods_id()));
        }

        Map<String, String> params = new HashMap<String ,String>();
        params.put("xianshi_id", activityId);
        // The whole row set is sent as one JSON array under xianshi_goods; an empty row set is
        // still submitted, as an empty array.
        params.put("xianshi_goods", JsonUtils.toJson(goodsList));
        mPresenter.saveDiscount(params);
    }
}
