/*
 * Shows a shipment's departure sign-off screen and submits the signed quantities. initView reads
 * the shipment id from the intent, builds a header for the shipment fields and tray counts above a
 * list of detail rows, then onReload asks the presenter to load. showDepartSign fills the header
 * and rows and keeps the response in datas. A row tap opens an editor, and its edits come back on
 * the "depart_sign" bus event, where they are merged into the matching rows and the signed totals
 * are recomputed. Confirm validates each row and sends the whole list as JSON, and back asks
 * before leaving.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.LogUtil;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.DepartSign;
import com.lanvano.seller.ui.workbench.adapter.DepartSignAdapter;
import com.lanvano.seller.ui.workbench.contract.DepartSignContract;
import com.lanvano.seller.ui.workbench.presenter.DepartSignPresenter;
import com.lanvano.seller.ui.workbench.model.DepartSignModel;
import com.lanvano.seller.widget.ClearEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DepartSignActivity extends BaseActivity<DepartSignPresenter,DepartSignModel> implements DepartSignContract.View2{

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * These header views are found inside the inflated header layout, so they are usable only
     * after initHeader has run.
     */
    private TextView sendNoView;
    private TextView driversView;
    private TextView carNoView;
    private TextView sendTimeView;
    private TextView totalNumView;
    private TextView totalMoneyView;
    private TextView signAmountView;
    private TextView signMoneyView;
    private TextView sumSendWoodView;
    private ClearEditText sumSignWoodEdit;
    private TextView sumSendIronView;
    private ClearEditText sumSignIronEdit;
    private ClearEditText remarkEdit;
    private LinearLayout trayLayout;

    /**
     * Its data list is what the totals, the submit payload and the bus merge all read and change.
     */
    private DepartSignAdapter adapter;
    private String shipmentId;
    /**
     * Null until the first load arrives; submit returns early while it is null, and the row click
     * reads its tray flag.
     */
    private DepartSign.DatasBean datas;

    /**
     * Stores the id under "shipment_id", the key initView reads back.
     */
    public static void start(Context context,String shipment_id) {
        Intent starter = new Intent(context, DepartSignActivity.class);
        starter.putExtra("shipment_id",shipment_id);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_depart_sign;
    }

    @Override
    public void initView() {
        // If the extra is missing this is null, and it is put as-is into the load and submit maps.
        shipmentId = getIntent().getStringExtra("shipment_id");
        mTitleBar.setTitleText("发车签收");
        mTitleBar.setFocusableInTouchMode(true);
        // The title-bar back goes through the same exit confirmation as the hardware back button.
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must exist before initHeader runs, because initHeader attaches the header to
        // it.
        adapter = new DepartSignAdapter(new ArrayList<>());
        initHeader();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setFocusable(false);
        // A child-view click in a row opens the editor with that row's detail and the tray flag,
        // and the edited detail returns through the "depart_sign" event below.
        mRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DepartSignEditorActivity.start(mContext,datas.isIs_LYZGS(), (DepartSign.DatasBean.ShipmentDetailBean) DepartSignActivity.this.adapter.getData().get(position));
            }
        });

        // Every row whose detail id equals the edited one gets the new quantities, remark and
        // price, so rows that share an id are all updated. A detail that matches no row changes
        // nothing but still triggers a refresh.
        mRxManager.on("depart_sign", new Action1<DepartSign.DatasBean.ShipmentDetailBean>() {
            @Override
            public void call(DepartSign.DatasBean.ShipmentDetailBean detail) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).getDetail_id().equals(detail.getDetail_id())) {
                        adapter.getData().get(i).setSign_display_num(detail.getSign_display_num());
                        adapter.getData().get(i).setSign_basic_num(detail.getSign_basic_num());
                        adapter.getData().get(i).setRemark(detail.getRemark());
                        adapter.getData().get(i).setGoods_price(detail.getGoods_price());
                    }
                }
                adapter.notifyDataSetChanged();
                updateTotals();
            }
        });
        onReload();
    }

    @Override
    public void onReload() {
        // Sets the loading tip, then asks the presenter to load the shipment keyed by its id.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        Map<String, String> param = new HashMap<String, String>();
        param.put("shipment_id", shipmentId);
        mPresenter.loadDepart(param);
    }

    /**
     * Inflates the header with no parent and adds it to the adapter at header index 0. The tray
     * edits start at "0" so they hold a number before any load.
     */
    private void initHeader() {
        View headView = getLayoutInflater().inflate(R.layout.activity_depart_sign_head, null);
        sendNoView = (TextView) headView.findViewById(R.id.tv_send_no);
        driversView = (TextView) headView.findViewById(R.id.tv_drivers);
        carNoView = (TextView) headView.findViewById(R.id.tv_car_no);
        sendTimeView = (TextView) headView.findViewById(R.id.tv_send_time);
        totalNumView = (TextView) headView.findViewById(R.id.tv_total_num);
        totalMoneyView = (TextView) headView.findViewById(R.id.tv_total_money);
        signAmountView = (TextView) headView.findViewById(R.id.tv_sign_amount);
        signMoneyView = (TextView) headView.findViewById(R.id.tv_sign_money);
        sumSendWoodView = (TextView) headView.findViewById(R.id.tv_sum_send_wood);
        sumSignWoodEdit = (ClearEditText) headView.findViewById(R.id.et_sum_sign_wood);
        sumSignWoodEdit.setText("0");
        sumSendIronView = (TextView) headView.findViewById(R.id.tv_sum_send_iron);
        sumSignIronEdit = (ClearEditText) headView.findViewById(R.id.et_sum_sign_iron);
        sumSignIronEdit.setText("0");
        remarkEdit = (ClearEditText) headView.findViewById(R.id.et_remark);
        trayLayout = (LinearLayout) headView.findViewById(R.id.ll_tray);
        adapter.addHeaderView(headView, 0);
    }

    @Override
    public void showDepartSign(DepartSign depart) {
        datas = depart.getDatas();
        DepartSign.DatasBean.ShipmentInfoBean info = datas.getShipment_info();
        sendNoView.setText(info.getSend_no());
        driversView.setText(info.getDrivers());
        carNoView.setText(info.getCar_no());
        sendTimeView.setText(SellerUiUtils.formatDate(info.getSend_time()));
        totalNumView.setText(SellerUiUtils.normalizeAmount(info.getQuantity()));
        totalMoneyView.setText(info.getAmount() + "元");
        remarkEdit.setText(info.getRemark());
        // The tray section is shown and filled only for flagged shipments; otherwise the edits
        // keep "0".
        if(datas.isIs_LYZGS()){
            trayLayout.setVisibility(View.VISIBLE);
            sumSendWoodView.setText(info.getSend_tray());
            sumSignWoodEdit.setText(info.getRecv_tray());
            sumSendIronView.setText(info.getSend_tray1());
            sumSignIronEdit.setText(info.getRecv_tray1());
        }
        // Appends the rows rather than replacing them, then recomputes the totals over the full
        // list.
        adapter.addData(depart.getDatas().getShipment_detail());
        updateTotals();
    }

    /**
     * Sums the signed quantity and the money over each row that has a signed quantity, skipping
     * empty ones. Example: rows signed 2 at price 1.5 and 3 at price 2 give a quantity of 0.00+2+3
     * and money of 0.00+3.0+6.0, and each running sum is reformatted after every row.
     */
    private void updateTotals() {
        String signAmount = "0.00";
        String signMoney = "0.00";
        for (DepartSign.DatasBean.ShipmentDetailBean detail : adapter.getData()) {
            if (!TextUtils.isEmpty(detail.getSign_display_num())) {
                LogUtil.d(detail.getSign_display_num());
                signAmount = SellerUiUtils.normalizeAmount(String.valueOf(DecimalMath.add2(signAmount, detail.getSign_display_num())));
                // Each row adds price × signed quantity, and the formatted string feeds the next
                // add.
                signMoney = SellerUiUtils.formatTwoDecimals(DecimalMath.add2(signMoney, String.valueOf(DecimalMath.multiply(detail.getGoods_price(), detail.getSign_display_num()))));
            }
        }
        signAmountView.setText(signAmount);
        signMoneyView.setText(signMoney + "元");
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

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        submit();
    }

    /**
     * Every row needs a non-empty signed quantity that is not below zero, so zero passes. The
     * first row that fails stops submission with a toast giving its 1-based position.
     */
    private void submit() {
        if (datas == null) {
            return;
        }
        for (DepartSign.DatasBean.ShipmentDetailBean detail : adapter.getData()) {
            if (TextUtils.isEmpty(detail.getSign_display_num()) || DecimalMath.compare(detail.getSign_display_num(), "0") < 0) {
                ToastUtils.show("请填写商品" + (adapter.getData().indexOf(detail) + 1) + "的签收数量");
                return;
            }
        }
        Map<String, String> param = new HashMap<String, String>();
        param.put("shipment_id", shipmentId);
        // Tray counts are sent only for flagged shipments, as the raw text of the edits.
        if(datas.isIs_LYZGS()){
            param.put("recv_tray",sumSignWoodEdit.getText().toString());
            param.put("recv_tray1",sumSignIronEdit.getText().toString());
        }
        param.put("remark", remarkEdit.getText().toString());
        param.put("detail_array", JsonUtils.toJson(adapter.getData()));
        mPresenter.signDepart(param);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Only the positive button finishes the screen; cancelling keeps it open with its unsaved
     * edits.
     */
    private void confirmExit() {
        new ConfirmDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("签收尚未保存，是否退出编辑?")
                .setCancelable(true)
                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        finish();
                    }
                })
                .show();
    }



}
