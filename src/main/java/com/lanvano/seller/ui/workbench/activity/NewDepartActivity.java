/*
 * Screen for creating or editing a vehicle trip for one order. An order id alone opens create
 * mode; an extra shipment id switches to edit mode, which changes the title, the load parameters,
 * how the goods list is filled and the submit parameters. initView wires the views and the
 * event-bus subscriptions, then onReload asks the presenter for step-one data, and the loaded data
 * arrives in showNewDepart, which fills the goods adapter. Picker screens deliver choices under
 * the depart_* keys, and each change to the goods rows is followed by refreshing the totals.
 * submitShipment validates the form and every row, then hands a flat parameter map to the
 * presenter's step-two call.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseListAdapter;
import com.android.common.utils.DateUtils;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.NewDepart;
import com.lanvano.seller.bean.NewDepartGoods;
import com.lanvano.seller.ui.workbench.adapter.DepartGoodsAdapter2;
import com.lanvano.seller.ui.workbench.contract.NewDepartContract;
import com.lanvano.seller.ui.workbench.model.NewDepartModel;
import com.lanvano.seller.ui.workbench.presenter.ShipmentStepPresenter;
import com.lanvano.seller.util.DateTimePickerDialog;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import rx.functions.Action1;

/**
 * 新增车次
 */

public class NewDepartActivity
        extends BaseActivity<ShipmentStepPresenter, NewDepartModel>
        implements NewDepartContract.View2 {
    @Bind(R.id.et_car_no)
    ClearEditText mEtCarNo;
    @Bind(R.id.et_drivers)
    ClearEditText mEtDrivers;
    @Bind(R.id.tv_send_time)
    TextView mTvSendTime;
    @Bind(R.id.tv_total_num)
    TextView mTvTotalNum;
    @Bind(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @Bind(R.id.et_remark)
    ClearEditText mEtRemark;
    @Bind(R.id.lv_goods)
    MyListView mLvGoods;
    @Bind(R.id.tv_no_info)
    TextView mTvNoInfo;
    @Bind(R.id.et_sum_wood)
    ClearEditText mEtSumWood;
    @Bind(R.id.et_sum_iron)
    ClearEditText mEtSumIron;
    @Bind(R.id.ll_tray)
    LinearLayout mLlTray;

    /**
     * Holds the goods on this trip. Its list is the one source for the empty tip, both totals and
     * the submitted detail_array.
     */
    private DepartGoodsAdapter2 goodsAdapter;

    private String orderId; //订单ID
    private String shipmentId;//车次ID
    /**
     * Step-one response data. It stays null until showNewDepart runs, and onClick checks it before
     * opening any picker that needs it.
     */
    private NewDepart.DatasBean datas;

    /**
     * Create mode: no shipment_id extra is set, so shipmentId stays null and every
     * TextUtils.isEmpty check treats the trip as new.
     */
    public static void startWithOrder(Context context, String orderId) {
        Intent intent = new Intent(context, NewDepartActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    /**
     * Edit mode: a non-empty shipmentId makes initView, loadDetail, showNewDepart and
     * submitShipment take their edit branches.
     */
    public static void startWithOrderAndShipment(Context context, String orderId, String shipmentId) {
        Intent intent = new Intent(context, NewDepartActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("shipment_id", shipmentId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_depart;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("order_id");
        shipmentId = getIntent().getStringExtra("shipment_id");
        if (!TextUtils.isEmpty(shipmentId)) {
            mTitleBar.setTitleText("编辑车次");
        } else {
            mTitleBar.setTitleText("新增车次");
        }

        // The title-bar back button goes through the same confirmation as the system back key, so
        // neither one exits without the prompt.
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });

        // The default send time is now; in edit mode fillShipmentInfo overwrites it with the saved
        // time.
        mTvSendTime.setText(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        // Starts empty; rows are added only once data loads or a picker delivers a selection.
        goodsAdapter = new DepartGoodsAdapter2(mContext, new ArrayList<NewDepart.DatasBean.OrderGoodsBean>());
        mLvGoods.setAdapter(goodsAdapter);
        mLvGoods.setFocusable(false);
        goodsAdapter.setOnInViewClickListener(R.id.iv_del, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v,final Integer position, Object values) {
                new ConfirmDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("确认删除?")
                        .setCancelable(true)
                        .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {
                                // position was captured when the delete icon was tapped. After
                                // removal the tip and the totals are recomputed so they match the
                                // shorter list.
                                goodsAdapter.remove(position);
                                refreshEmptyTip();
                                refreshTotals();
                            }
                        })
                        .show();
            }
        });
        goodsAdapter.setOnInViewClickListener(R.id.iv_editor, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                // Opens the editor for this row. Edited values are applied when a
                // depart_goods_editor event arrives and are matched by rec_id.
                NewDepart.DatasBean.OrderGoodsBean goods = goodsAdapter.getList().get(position);
                NewDepartGoodsEditorActivity.start(mContext, goods);
            }
        });

        //注册车号选择事件
        mRxManager.register("depart_car", new Action1() {
            @Override
            public void call(Object o) {
                // The payload is cast without a check, so only CarNoBean objects may be posted
                // under this key.
                onCarSelected((NewDepart.DatasBean.CarNoBean) o);
            }

            public void onCarSelected(NewDepart.DatasBean.CarNoBean bean) {
                mEtCarNo.setText(bean.getCar_no());
                Editable ea = mEtCarNo.getText();
                // Moves the cursor to the end of the inserted text so further typing appends to
                // it.
                Selection.setSelection(ea, ea.length());
            }
        });
        //注册司机选择事件
        mRxManager.register("depart_driver", new Action1() {
            @Override
            public void call(Object o) {
                onDriverSelected((NewDepart.DatasBean.DriversBean) o);
            }

            public void onDriverSelected(NewDepart.DatasBean.DriversBean bean) {
                mEtDrivers.setText(bean.getDriver_name());
                Editable ea = mEtDrivers.getText();
                Selection.setSelection(ea, ea.length());
            }
        });

        //注册商品选择事件
        mRxManager.register("depart_goods", new Action1() {
            @Override
            public void call(Object o) {
                onGoodsSelected((List<NewDepart.DatasBean.OrderGoodsBean>) o);
            }

            public void onGoodsSelected(List<NewDepart.DatasBean.OrderGoodsBean> beans) {
                // Clear followed by addAll replaces the rows with the picker's list instead of
                // merging, so any row absent from beans is dropped.
                goodsAdapter.getList().clear();
                goodsAdapter.addAll(beans);
                refreshEmptyTip();
                refreshTotals();
            }
        });

        //注册商品详情编辑事件
        mRxManager.register("depart_goods_editor", new Action1() {
            @Override
            public void call(Object o) {
                onGoodsEditorSelected((NewDepart.DatasBean.OrderGoodsBean) o);
            }

            public void onGoodsEditorSelected(NewDepart.DatasBean.OrderGoodsBean bean) {
                // Copies only the send quantities, remark and price onto every row whose rec_id
                // matches, leaving other fields as they were. For example, editing row rec 7 to
                // send 3 updates that row, then refreshTotals recomputes both totals.
                for (NewDepart.DatasBean.OrderGoodsBean goods : goodsAdapter.getList()) {
                    if (goods.getRec_id().equals(bean.getRec_id())) {
                        goods.setSend_basic_num(bean.getSend_basic_num());
                        goods.setSend_display_num(bean.getSend_display_num());
                        goods.setGoods_remark(bean.getGoods_remark());
                        goods.setGoods_price(bean.getGoods_price());
                    }
                }
                goodsAdapter.notifyDataSetChanged();
                refreshTotals();
            }
        });


        onReload();
    }

    @Override
    public void onReload() {
        // Shows the loading state before requesting data; stopLoading, showEmptyTip and
        // showErrorTip later move mLoadingTip out of it.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadDetail();
    }

    private void loadDetail() {
        Map<String, String> params = new HashMap<>();
        // order_id is always sent. shipment_id is added only in edit mode, so that the response
        // can carry the shipment_info and shipment_detail that fillShipmentInfo reads.
        params.put("order_id", orderId);
        if (!TextUtils.isEmpty(shipmentId)) {
            params.put("shipment_id", shipmentId);
        }
        mPresenter.loadShipmentStep1(params);
    }

    @Override
    public void showNewDepart(NewDepart response) {
        this.datas = response.getDatas();
        // The tray row is visible only when this flag is set; submitShipment checks the same flag
        // before sending tray counts.
        if(datas.isIs_LYZGS()){
            mLlTray.setVisibility(View.VISIBLE);
        }else{
            mLlTray.setVisibility(View.GONE);
        }
        // Cleared first so a reload does not append to rows left from an earlier response.
        goodsAdapter.getList().clear();
        if (TextUtils.isEmpty(shipmentId)) {

            //进入“新增车次”页：显示默认数据
            List<NewDepart.DatasBean.OrderGoodsBean> goodsList = JsonUtils
                            .fromJson(JsonUtils.toJson(datas.getOrder_goods()),
                                    new TypeToken<List<NewDepart.DatasBean.OrderGoodsBean>>() {
                                    }.getType());

            // The JSON round trip above yields new objects, so marking or editing these rows
            // leaves datas.getOrder_goods() untouched. That untouched list is what the goods
            // picker receives as the full order. Every order line starts selected.
            for (NewDepart.DatasBean.OrderGoodsBean bean : goodsList) {
                bean.setSelect(true);
            }
            goodsAdapter.addAll(goodsList);
        } else {

            //进入“编辑车次”页：显示已保存的车次数据
            fillShipmentInfo();
        }

        // Both refreshes run after either branch. In edit mode refreshTotals replaces the saved
        // quantity and amount that fillShipmentInfo displayed with sums over the rebuilt rows.
        refreshEmptyTip();
        refreshTotals();
    }

    /**
     * 编辑车次：显示车次数据
     */
    private void fillShipmentInfo() {
        // shipment_info may be null; the form then keeps its defaults and no rows are added.
        NewDepart.DatasBean.ShipmentInfoBean shipment_info = datas.getShipment_info();
        if (shipment_info != null) {
            mEtCarNo.setText(shipment_info.getCar_no());
            Editable ea = mEtCarNo.getText();
            Selection.setSelection(ea, ea.length());

            mEtDrivers.setText(shipment_info.getDrivers());

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // send_time is read as seconds. Appending "000" turns "1500000000" into 1500000000000,
            // the milliseconds that Date expects.
            mTvSendTime.setText(format.format(new Date(Long.valueOf(shipment_info.getSend_time() + "000"))));

            // send_tray and send_tray1 fill the wood and iron tray fields; submitShipment writes
            // the same keys back.
            mEtSumWood.setText(shipment_info.getSend_tray());
            mEtSumIron.setText(shipment_info.getSend_tray1());

            mTvTotalNum.setText(SellerUiUtils.normalizeAmount(shipment_info.getQuantity()));
            mTvTotalMoney.setText(shipment_info.getAmount() + "元");

            mEtRemark.setText(shipment_info.getRemark());

            List<NewDepart.DatasBean.ShipmentDetailBean> shipmentDetails = datas.getShipment_detail();
            if (!ListUtils.isEmpty(shipmentDetails)) {
                for (NewDepart.DatasBean.ShipmentDetailBean detailBean : shipmentDetails) {

                    //根据订单商品列表匹配车次商品，同步可发数量和价格
                    for (NewDepart.DatasBean.OrderGoodsBean orderGoodsBean : datas.getOrder_goods()) {
                        // For each saved line, the matching order line takes the saved can_send,
                        // and the saved line takes the order line's price as its pay price. Both
                        // lists are changed in place.
                        if (orderGoodsBean.getRec_id().equals(detailBean.getRec_id())) {
                            orderGoodsBean.setCan_send(detailBean.getCan_send());
                            detailBean.setGoods_pay_price(orderGoodsBean.getGoods_price());
                        }
                    }

                    // Each saved line becomes a fresh adapter row built from the detail bean. Its
                    // price is the saved goods_price, while its pay price comes from the match
                    // above; a line with no match keeps the pay price the detail already had.
                    NewDepart.DatasBean.OrderGoodsBean goods = new NewDepart.DatasBean.OrderGoodsBean();
                    goods.setRec_id(detailBean.getRec_id());
                    goods.setSend_basic_num(detailBean.getSend_basic_num());
                    goods.setGoods_basic_unit(detailBean.getBasic_unit());
                    goods.setSend_display_num(detailBean.getSend_display_num());
                    goods.setGoods_display_unit(detailBean.getDisplay_unit());
                    goods.setUnit_trans(detailBean.getUnit_trans());
                    goods.setGoods_remark(detailBean.getRemark());
                    goods.setCan_send(detailBean.getCan_send());

                    goods.setGoods_name(detailBean.getGoods_name());
                    goods.setGoods_num(detailBean.getGoods_num());
                    goods.setGoods_price(detailBean.getGoods_price());
                    goods.setGoods_pay_price(detailBean.getGoods_pay_price());
                    goods.setGoods_image(detailBean.getGoods_image());

                    goods.setSelect(true);
                    goodsAdapter.add(goods);
                }
                // A single notify after the loop redraws the list for all added rows.
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the no-goods tip exactly when the adapter list is empty.
     */
    private void refreshEmptyTip() {
        if (ListUtils.isEmpty(goodsAdapter.getList())) {
            mTvNoInfo.setVisibility(View.VISIBLE);
        } else {
            mTvNoInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Recomputes both totals from the adapter rows, using DecimalMath on strings; rows without
     * send_display_num are skipped. Example: rows of 2 at price 12.5 and 1 at price 3 give a
     * quantity of 0+2+1 = 3 and an amount of 0.00+25+3 = 28 before formatting.
     */
    private void refreshTotals() {
        String totalQuantity = "0";
        String totalAmount = "0.00";

        if (!ListUtils.isEmpty(goodsAdapter.getList())) {
            for (NewDepart.DatasBean.OrderGoodsBean goods : goodsAdapter.getList()) {
                if (!TextUtils.isEmpty(goods.getSend_display_num())) {
                    // The quantity counts display units, not basic units, and is normalized after
                    // each addition.
                    totalQuantity = SellerUiUtils.normalizeAmount(String.valueOf(DecimalMath.add2(totalQuantity, goods.getSend_display_num())));
                    totalAmount = SellerUiUtils
                            .formatTwoDecimals(DecimalMath.add2(totalAmount, String.valueOf(DecimalMath.multiply(goods.getGoods_price(), goods.getSend_display_num()))));
                }
            }
        }

        mTvTotalNum.setText(totalQuantity);
        // submitShipment sends this displayed text and strips the 元 suffix again.
        mTvTotalMoney.setText(totalAmount + "元");
    }

    /**
     * The view binder routes these six ids here; tv_send_time and iv_send_time share one branch.
     */
    @OnClick({R.id.tv_send_time, R.id.iv_car_no, R.id.iv_drivers, R.id.iv_send_time, R.id.ll_select_goods, R.id.btn_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_car_no:
                // The pickers need the loaded car, driver and order-goods lists, so taps before
                // the first load completes do nothing.
                if (datas == null) {
                    break;
                }
                NewDepartCarActivity.start(mContext, datas.getCar_no());
                break;
            case R.id.iv_drivers:
                if (datas == null) {
                    break;
                }
                NewDepartDriverActivity.start(mContext, datas.getDrivers());
                break;
            case R.id.tv_send_time:
            case R.id.iv_send_time:
                DateTimePickerDialog dialog = new DateTimePickerDialog(mContext, "");
                dialog.show2(mTvSendTime, new DateTimePickerDialog.DateTimeCallback() {
                    @Override
                    public void onDateTimeSelected(String date) {
                    }
                });
                break;
            case R.id.ll_select_goods:
                if (datas == null) {
                    break;
                }
                // Passes the current rows together with the full order goods list; the selection
                // is applied when a depart_goods event arrives.
                NewDepartGoodsActivity.start(mContext, goodsAdapter.getList(), datas.getOrder_goods());
                break;
            case R.id.btn_send:
                submitShipment();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: car number, driver, a
     * non-empty goods list, then each row in list order. The send time is taken as shown, with no
     * check.
     */
    private void submitShipment() {
        String carNo = SellerUiUtils.getTrimmedText(mEtCarNo);
        String drivers = SellerUiUtils.getTrimmedText(mEtDrivers);
        String sendTime = mTvSendTime.getText().toString();
        String sumWood = SellerUiUtils.getTrimmedText(mEtSumWood);
        String sumIron = SellerUiUtils.getTrimmedText(mEtSumIron);
        String remark = SellerUiUtils.getTrimmedText(mEtRemark);
        if (TextUtils.isEmpty(carNo)) {
            ToastUtils.show("请输入车牌号");
            return;
        }

        if (TextUtils.isEmpty(drivers)) {
            ToastUtils.show("请输入司机名称");
            return;
        }

        if (ListUtils.isEmpty(goodsAdapter.getList())) {
            ToastUtils.show("请添加发车商品");
            return;
        }

        List<NewDepartGoods> selectedGoodsList = new ArrayList<>();
        for (NewDepart.DatasBean.OrderGoodsBean goods : goodsAdapter.getList()) {
            // Row numbers in the messages are 1-based list positions obtained from indexOf.
            if (TextUtils.isEmpty(goods.getSend_basic_num()) || TextUtils.isEmpty(goods.getSend_display_num())) {
                ToastUtils.show("请填写商品" + (goodsAdapter.getList().indexOf(goods) + 1) + "的发货数");
                return;
            }
            // The display quantity must be positive; for example, "0" or "-1" stops here.
            if (DecimalMath.compare(goods.getSend_display_num(), "0") <= 0) {
                ToastUtils.show("商品" + (goodsAdapter.getList().indexOf(goods) + 1) + "的发货数不能小于等于0");
                return;
            }

            // The basic number may have an optional leading plus sign followed by at least one
            // digit. Decimals fail here.
            if (!Pattern.compile("^\\+?\\d+$").matcher(goods.getSend_basic_num()).matches()) {
                ToastUtils.show("商品" + (goodsAdapter.getList().indexOf(goods) + 1) + "的基础发货数必须为整数");
                return;
            }

            // Copies only the fields the submission needs. goods_pay_price, can_send and the
            // selection flag are not sent.
            NewDepartGoods departGoods = new NewDepartGoods();
            departGoods.setRec_id(goods.getRec_id());
            departGoods.setSend_basic_num(goods.getSend_basic_num());
            departGoods.setBasic_unit(goods.getGoods_basic_unit());
            departGoods.setSend_display_num(goods.getSend_display_num());
            departGoods.setDisplay_unit(goods.getGoods_display_unit());
            departGoods.setUnit_trans(goods.getUnit_trans());
            departGoods.setRemark(goods.getGoods_remark());
            departGoods.setGoods_price(goods.getGoods_price());
            selectedGoodsList.add(departGoods);
        }

        Map<String, String> params = new HashMap<>();

        // One params map serves both modes; only the presence of shipment_id differs.
        if (!TextUtils.isEmpty(shipmentId)) {
            params.put("shipment_id", shipmentId);
        }
        params.put("car_no", carNo);
        params.put("order_id", orderId);
        params.put("drivers", drivers);
        params.put("send_time", sendTime);

        // Tray counts go out only when the tray row was shown; otherwise both keys are absent.
        if(datas.isIs_LYZGS()){
            params.put("send_tray", sumWood);
            params.put("send_tray1", sumIron);
        }

        // The totals come from the labels refreshTotals last set, not from a recalculation here.
        params.put("quantity", mTvTotalNum.getText().toString());
        params.put("amount", mTvTotalMoney.getText().toString().replace("元", ""));
        params.put("remark", remark);
        // All rows go as one JSON array string in a single form field.
        params.put("detail_array", JsonUtils.toJson(selectedGoodsList));

        mPresenter.submitShipmentStep2(params);
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Finishes only on confirm; cancelling leaves the screen and its unsaved input as they were.
     */
    private void confirmExit() {
        new ConfirmDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("车次尚未保存，是否退出编辑?")
                .setCancelable(true)
                .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Moves mLoadingTip out of the loading state that onReload set.
     */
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
}
