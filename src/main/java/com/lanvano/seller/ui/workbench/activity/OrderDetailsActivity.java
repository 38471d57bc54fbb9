/*
 * Shows one seller order. start passes the order id to initView, which asks the presenter to load
 * the order. showOrderDetails then fills a goods list whose header and footer carry the buyer,
 * receiver, payment, invoice, amounts, timeline and presale blocks. Header and footer views are
 * inflated by hand and kept in fields, while the bottom action buttons are bound through
 * ButterKnife. Button visibility comes first from the order's flags, then from permission checks,
 * and the count of visible buttons decides whether the menu is hidden or shows a more entry. A
 * click opens another screen or shows a dialog whose callback asks the presenter to act, and an
 * order_state_update event reloads the same order.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ImageLoader;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.PhoneUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.bean.DelvSetHelpEntity;
import com.lanvano.seller.bean.Logistics;
import com.lanvano.seller.bean.OrderDetails;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.workbench.adapter.GoodsDetailsAdapter;
import com.lanvano.seller.ui.workbench.contract.OrderDetailsContract;
import com.lanvano.seller.ui.workbench.presenter.OrderDetailsPresenter;
import com.lanvano.seller.ui.workbench.model.OrderDetailsModel;
import com.lanvano.seller.widget.ModifyFreightDialog;
import com.lanvano.seller.widget.OrderTipDialog;
import com.lanvano.seller.widget.SearchTypePopupWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mPresenter, mContext, mTitleBar, mLoadingTip and mRxManager are used here but declared in
 * BaseActivity.
 */
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter,OrderDetailsModel> implements OrderDetailsContract.View2{

    /**
     * These views are not in the activity layout. initHeadView and initFooterView find them inside
     * views inflated by hand and handed to the adapter, so they stay null until initView has run.
     */
    TextView buyerName;
    TextView shippingFee;
    TextView orderAmount;
    ImageView modifyFreightIcon;
    TextView stateDesc;
    TextView receiverName;
    TextView receiverPhone;
    TextView receiverAddress;
    TextView orderMessage;
    LinearLayout messageLayout;
    TextView paymentName;
    TextView invoice;
    LinearLayout invoiceLayout;
    TextView closeReason;
    LinearLayout cancelLayout;
    private LinearLayout donationLayout;
    private LinearLayout donationAllLayout;
    private LinearLayout promotionLayout;
    private TextView orderSn;
    private TextView contractName;
    private TextView contractSn;
    private LinearLayout contractNameLayout;
    private LinearLayout contractSnLayout;
    private TextView newOrderAmount;
    private TextView addTime;
    private TextView paymentTime;
    private TextView confirmOrderTime;
    private TextView confirmSampleTime;
    private TextView shippingTime;
    private TextView arriveTime;
    private TextView finishedTime;
    private TextView evaluationTime;
    private TextView refundMoney;
    private LinearLayout presellLayout;
    private TextView bookStep1;
    private TextView bookAmount1;
    private TextView bookPayName1;
    private TextView bookTradeNo1;
    private TextView bookPayTime1;
    private TextView bookState1;
    private LinearLayout presellOtherLayout;
    private TextView bookStep2;
    private TextView bookAmount2;
    private TextView bookPayName2;
    private TextView bookTradeNo2;
    private TextView bookPayTime2;
    private TextView bookState2;

    /**
     * Filled from the activity layout by the ViewBinder. All of them except mLlMenu and
     * mRecyclerView send their clicks to onClick.
     */
    @Bind(R.id.btn_accept_order)
    TextView mBtnAcceptOrder;
    @Bind(R.id.btn_sample_confirm)
    TextView mBtnSampleConfirm;
    @Bind(R.id.btn_store_send)
    TextView mBtnStoreSend;
    @Bind(R.id.btn_arrival_goods)
    TextView mBtnArrivalGoods;
    @Bind(R.id.btn_cancel_order)
    TextView mBtnCancelOrder;
    @Bind(R.id.btn_change_logs)
    TextView mBtnChangeLogs;
    @Bind(R.id.btn_logistics)
    TextView mBtnLogistics;
    @Bind(R.id.ll_menu)
    LinearLayout mLlMenu;
    @Bind(R.id.tv_more)
    TextView mTvMore;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.btn_depart_record)
    TextView mBtnDepartRecord;

    /**
     * Holds the goods rows plus the header and footer views added during initView.
     */
    private GoodsDetailsAdapter goodsAdapter;

    /**
     * Read once from the intent. The first load, each reload and every presenter call use this
     * value.
     */
    private String orderId;
    /**
     * Null until showOrderDetails first runs and replaced on each reload. The click handlers and
     * the phone listener read whatever was loaded last.
     */
    private OrderDetails.DatasBean orderDetails;

    /**
     * The "order_id" extra key must match the key read in initView.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("订单详情");

        orderId = getIntent().getStringExtra("order_id");

        // The adapter has to exist before initHeadView and initFooterView run, because they call
        // addHeaderView and addFooterView on it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        goodsAdapter = new GoodsDetailsAdapter(new ArrayList<OrderDetails.DatasBean.GoodsListBean>());
        mRecyclerView.setAdapter(goodsAdapter);
        initHeadView();
        initFooterView();

        // The loading state stays until the presenter's answer calls stopLoading, showEmptyTip or
        // showErrorTip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadOrderDetails(orderId);

        // Any order_state_update event reloads this order, including a change triggered by the
        // dialogs below. These reloads do not set the loading tip.
        mRxManager.on("order_state_update", new Action1<OrderStateUpdate>() {
            @Override
            public void call(OrderStateUpdate orderStateUpdate) {
                mPresenter.loadOrderDetails(orderId);
            }
        });
    }

    /**
     * The retry path repeats the first load made in initView.
     */
    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        mPresenter.loadOrderDetails(orderId);
    }

    private void initHeadView() {
        // Inflated with a null parent, then added to the adapter as the header at index 0.
        View headView = getLayoutInflater().inflate(R.layout.activity_order_details_head, null);

        stateDesc = (TextView) headView.findViewById(R.id.tv_state_desc);
        receiverName = (TextView) headView.findViewById(R.id.tv_reciver_name);
        receiverPhone = (TextView) headView.findViewById(R.id.tv_reciver_phone);
        receiverAddress = (TextView) headView.findViewById(R.id.tv_reciver_addr);
        orderMessage = (TextView) headView.findViewById(R.id.tv_order_message);
        messageLayout = (LinearLayout) headView.findViewById(R.id.ll_message);
        paymentName = (TextView) headView.findViewById(R.id.tv_payment_name);
        invoice = (TextView) headView.findViewById(R.id.tv_invoice);
        invoiceLayout = (LinearLayout) headView.findViewById(R.id.ll_invoice);
        buyerName = (TextView) headView.findViewById(R.id.tv_buyer_name);

        closeReason = (TextView) headView.findViewById(R.id.tv_close_reason);
        cancelLayout = (LinearLayout) headView.findViewById(R.id.ll_cancel);

        goodsAdapter.addHeaderView(headView,0);
    }

    private void initFooterView() {
        View footView = getLayoutInflater().inflate(R.layout.activity_order_details_footer, null);

        donationLayout = (LinearLayout) footView.findViewById(R.id.ll_donation);
        promotionLayout = (LinearLayout) footView.findViewById(R.id.ll_promotion);
        donationAllLayout = (LinearLayout) footView.findViewById(R.id.ll_donation_all);
        shippingFee = (TextView) footView.findViewById(R.id.tv_shippingfee);
        orderAmount = (TextView) footView.findViewById(R.id.tv_order_amount);
        modifyFreightIcon = (ImageView) footView.findViewById(R.id.iv_modify_freight);

        // The service row only shows the dialog from showDevelopingDialog.
        footView.findViewById(R.id.ll_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SellerUiUtils.showDevelopingDialog(mContext);
            }
        });
        footView.findViewById(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call permission is requested on every tap. Once granted, the number comes
                // from the receiver info of the last loaded order, which is the same phone shown
                // in the header.
                new RxPermissions(mContext).request(Manifest.permission.CALL_PHONE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            String phoneNo = orderDetails.getExtend_order_common().getReciver_info().getPhone();
                            PhoneUtils.callPhone(mContext, phoneNo);
                        } else {
                            ToastUtils.show(getResources().getString(R.string.no_permissions));
                        }
                    }
                });
            }
        });

        orderSn = (TextView) footView.findViewById(R.id.tv_order_sn);
        contractName = (TextView) footView.findViewById(R.id.tv_contract_name);
        contractSn = (TextView) footView.findViewById(R.id.tv_contract_sn);
        contractNameLayout = (LinearLayout) footView.findViewById(R.id.ll_contract_name);
        contractSnLayout = (LinearLayout) footView.findViewById(R.id.ll_contract_sn);

        addTime = (TextView) footView.findViewById(R.id.tv_add_time);
        paymentTime = (TextView) footView.findViewById(R.id.tv_payment_time);
        confirmOrderTime = (TextView) footView.findViewById(R.id.tv_confirm_order_time);
        confirmSampleTime = (TextView) footView.findViewById(R.id.tv_confirm_sample_time);
        shippingTime = (TextView) footView.findViewById(R.id.tv_shipping_time);
        arriveTime = (TextView) footView.findViewById(R.id.tv_arrive_time);
        finishedTime = (TextView) footView.findViewById(R.id.tv_finnshed_time);
        evaluationTime = (TextView) footView.findViewById(R.id.tv_evaluation_time);
        refundMoney = (TextView) footView.findViewById(R.id.tv_refund_money);
        newOrderAmount = (TextView) footView.findViewById(R.id.tv_new_order_amount);

        presellLayout = (LinearLayout) footView.findViewById(R.id.ll_presell);
        presellOtherLayout = (LinearLayout) footView.findViewById(R.id.ll_presell_other);

        bookStep1 = (TextView) footView.findViewById(R.id.tv_book_step1);
        bookAmount1 = (TextView) footView.findViewById(R.id.tv_book_amount1);
        bookPayName1 = (TextView) footView.findViewById(R.id.tv_book_pay_name1);
        bookTradeNo1 = (TextView) footView.findViewById(R.id.tv_book_trade_no1);
        bookPayTime1 = (TextView) footView.findViewById(R.id.tv_book_pay_time1);
        bookState1 = (TextView) footView.findViewById(R.id.tv_book_state1);

        bookStep2 = (TextView) footView.findViewById(R.id.tv_book_step2);
        bookAmount2 = (TextView) footView.findViewById(R.id.tv_book_amount2);
        bookPayName2 = (TextView) footView.findViewById(R.id.tv_book_pay_name2);
        bookTradeNo2 = (TextView) footView.findViewById(R.id.tv_book_trade_no2);
        bookPayTime2 = (TextView) footView.findViewById(R.id.tv_book_pay_time2);
        bookState2 = (TextView) footView.findViewById(R.id.tv_book_state2);

        goodsAdapter.addFooterView(footView,0);
    }

    /**
     * Runs on the first load and on every reload, writing header, footer and menu views from
     * details.getDatas(). Several sections are only ever made visible here and are never hidden
     * again, so their starting state is whatever the layout declares.
     */
    @Override
    public void showOrderDetails(OrderDetails details) {
        orderDetails = details.getDatas();
        // The buyer name is passed as the adapter's store name, and the attribute and price edit
        // flags control editing in the goods rows.
        goodsAdapter.setOrderNo(orderDetails.getOrder_sn());
        goodsAdapter.setStoreName(orderDetails.getBuyer_name());
        goodsAdapter.setCanModifyAttr(orderDetails.isIf_modify_attr());
        goodsAdapter.setEditable(orderDetails.isIf_change_price());
        // The goods rows mask prices by the same show_money_c test as the rest of the screen.
        goodsAdapter.setContractName(orderDetails.getContracts_name());
        goodsAdapter.setViewMode(SellerUiUtils.isValidPassword(orderDetails.getShow_money_c()) ? 1 : 0);

        // A locked order gets a suffix on its state text. The same lock also hides store-send
        // below and is passed on to the arrival button.
        if (orderDetails.isIf_lock()) {
            stateDesc.setText(orderDetails.getState_desc() + "/退货退款中");
        } else {
            stateDesc.setText(orderDetails.getState_desc());
        }

        OrderDetails.DatasBean.ExtendOrderCommonBean basicInfo = orderDetails.getExtend_order_common();
        receiverName.setText(basicInfo.getReciver_name());
        receiverPhone.setText(basicInfo.getReciver_info().getPhone());
        receiverAddress.setText(basicInfo.getReciver_info().getAddress());
        // Offline payment, or order state "0" or "10", shows the payment name alone. Every other
        // case appends pay_sn in parentheses.
        if (orderDetails.getPayment_code().equals("offline") || orderDetails.getOrder_state().equals("0")
                || orderDetails.getOrder_state().equals("10")) {
            paymentName.setText(orderDetails.getPayment_name());
        } else {
            paymentName.setText(orderDetails.getPayment_name() + "(付款单号：" + orderDetails.getPay_sn() + ")");
        }
        // A kp_is_unite of "1" shows fixed text. Otherwise a non-null invoice info object is
        // turned into JSON and parsed back so its keys can be listed. A null invoice info leaves
        // the row as the layout set it.
        if (!TextUtils.isEmpty(orderDetails.getKp_is_unite()) && orderDetails.getKp_is_unite().equals("1")) {
            invoiceLayout.setVisibility(View.VISIBLE);
            invoice.setText("统一开票");
        } else {
            if (basicInfo.getInvoice_info() != null) {
                invoiceLayout.setVisibility(View.VISIBLE);
                String info = "";
                try {
                    // Each key becomes key(value) followed by two spaces: keys A→x and B→y give
                    // "A(x)  B(y)  ". If parsing fails, whatever was built so far is shown,
                    // possibly an empty string.
                    JSONObject invoiceInfo = new JSONObject(JsonUtils.toJson(basicInfo.getInvoice_info()));
                    Iterator ite = invoiceInfo.keys();
                    while (ite.hasNext()) {
                        String key = ite.next().toString();
                        info += key + "(" + invoiceInfo.getString(key) + ")  ";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                invoice.setText(info);
            }
        }

        // The message row appears only for a non-empty order message.
        if (!TextUtils.isEmpty(basicInfo.getOrder_message())) {
            messageLayout.setVisibility(View.VISIBLE);
            orderMessage.setText(basicInfo.getOrder_message());
        }

        if (orderDetails.getClose_info() != null) {
            cancelLayout.setVisibility(View.VISIBLE);
            // The close text joins the log role, 于, the formatted log time and the log message,
            // with no spacing added.
            closeReason.setText(orderDetails.getClose_info().getLog_role()+"于"+SellerUiUtils.formatDateTime(orderDetails.getClose_info().getLog_time())+ orderDetails.getClose_info().getLog_msg());
        }


        buyerName.setText(orderDetails.getBuyer_name());
        // The goods rows are replaced with this load's list before the adapter is told to redraw.
        goodsAdapter.setNewData(details.getDatas().getGoods_list());
        goodsAdapter.notifyDataSetChanged();

        List<OrderDetails.DatasBean.ZengpinListBean> zengpinList = orderDetails.getZengpin_list();
        // Gift images are rebuilt on each load, with removeAllViews first, so reloads do not stack
        // duplicates. Each image is 60 by 60 with a 10 right margin; LayoutParams take raw pixels,
        // not dp.
        if (!ListUtils.isEmpty(zengpinList)) {
            donationAllLayout.setVisibility(View.VISIBLE);
            donationLayout.removeAllViews();
            for (OrderDetails.DatasBean.ZengpinListBean zengpinListBean : zengpinList) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(60, 60);
                params.setMargins(0, 0, 10, 0);
                imageView.setLayoutParams(params);
                ImageLoader.display(mContext, imageView, zengpinListBean.getImage_60_url());
                donationLayout.addView(imageView);
            }
        }

        // Promotions are rebuilt the same way: one right-aligned 14sp line each, with desc parsed
        // as HTML. An empty list skips removeAllViews and leaves the previous lines in place.
        List<OrderDetails.DatasBean.Promotion> promotionList=orderDetails.getExtend_order_common().getPromotion_info_list();
        if (!ListUtils.isEmpty(promotionList)){
            promotionLayout.removeAllViews();
            for (OrderDetails.DatasBean.Promotion promotion : promotionList) {
                TextView tvPromotion=new TextView(mContext);
                tvPromotion.setGravity(Gravity.RIGHT);
                tvPromotion.setTextSize(14);
                tvPromotion.setTextColor(ContextCompat.getColor(mContext,R.color.tv_default));
                tvPromotion.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                tvPromotion.setText(Html.fromHtml(promotion.getDesc()));
                promotionLayout.addView(tvPromotion);
            }
        }

        try {
            // The free-shipping text is shown when the fee is empty, when DecimalMath.compare
            // returns 0 against "0", or when the comparison throws, for example on a non-numeric
            // string. Any other fee gets a ¥ prefix.
            if (TextUtils.isEmpty(orderDetails.getShipping_fee()) || DecimalMath.compare(orderDetails.getShipping_fee(), "0")==0) {
                shippingFee.setText("免运费");
            } else {
                shippingFee.setText("¥" + orderDetails.getShipping_fee());
            }
        }catch (Exception e){
            shippingFee.setText("免运费");
        }

        // The icon's listener is set again on every load and reads the orderDetails field at click
        // time.
        if (orderDetails.isIf_modify_price()) {
            modifyFreightIcon.setVisibility(View.VISIBLE);
            modifyFreightIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ModifyFreightDialog().showModifyFreightDialog(mContext, orderDetails);
                }
            });
        } else {
            modifyFreightIcon.setVisibility(View.GONE);
        }

        // When show_modify_amount is 1, the new amount becomes the main figure. The old amount
        // becomes a bracketed original price, which is skipped when isValidPassword(show_money_c)
        // is true. applyMoneyMask then runs on whichever view holds the main figure.
        if(orderDetails.getShow_modify_amount()==1){
            newOrderAmount.setText("¥" + orderDetails.getNew_order_amount());
            if (!SellerUiUtils.isValidPassword(orderDetails.getShow_money_c())) {
                orderAmount.setText("（原价¥" + orderDetails.getOrder_amount() + ")");
            }
            SellerUiUtils.applyMoneyMask(orderDetails.getShow_money_c(), newOrderAmount);
        }else{
            orderAmount.setText("¥" + orderDetails.getOrder_amount());
            SellerUiUtils.applyMoneyMask(orderDetails.getShow_money_c(), orderAmount);
        }


        orderSn.setText(orderDetails.getOrder_sn());
        // The contract rows need a contracts_id that is neither empty nor "0".
        if (!TextUtils.isEmpty(orderDetails.getContracts_id()) && !"0".equals(orderDetails.getContracts_id())){
            contractNameLayout.setVisibility(View.VISIBLE);
            contractSnLayout.setVisibility(View.VISIBLE);
            contractName.setText(orderDetails.getContracts_name());
            contractSn.setText(orderDetails.getContracts_sn());
        }


        // Each timeline row needs a non-empty timestamp, and every row except add_time also skips
        // the value "0". The times come from both the order and its extend_order_common.
        if (!TextUtils.isEmpty(orderDetails.getAdd_time())) {
            addTime.setVisibility(View.VISIBLE);
            addTime.setText("提交订单：" + SellerUiUtils.formatDateTime(orderDetails.getAdd_time()));
        }
        if (!TextUtils.isEmpty(orderDetails.getPayment_time()) && !"0".equals(orderDetails.getPayment_time())) {
            paymentTime.setVisibility(View.VISIBLE);
            paymentTime.setText("支付订单：" + SellerUiUtils.formatDateTime(orderDetails.getPayment_time()));
        }
        if (!TextUtils.isEmpty(basicInfo.getConfirm_order_time()) && !"0".equals(basicInfo.getConfirm_order_time())) {
            confirmOrderTime.setVisibility(View.VISIBLE);
            confirmOrderTime.setText("订单确认：" + SellerUiUtils.formatDateTime(basicInfo.getConfirm_order_time()));
        }
        if (!TextUtils.isEmpty(basicInfo.getConfirm_sample_time()) && !"0".equals(basicInfo.getConfirm_sample_time())) {
            confirmSampleTime.setVisibility(View.VISIBLE);
            confirmSampleTime.setText("样品确认：" + SellerUiUtils.formatDateTime(basicInfo.getConfirm_sample_time()));
        }
        if (!TextUtils.isEmpty(basicInfo.getShipping_time()) && !"0".equals(basicInfo.getShipping_time())) {
            shippingTime.setVisibility(View.VISIBLE);
            shippingTime.setText("商家发货：" + SellerUiUtils.formatDateTime(basicInfo.getShipping_time()));
        }
        if (!TextUtils.isEmpty(basicInfo.getArrive_time()) && !"0".equals(basicInfo.getArrive_time())) {
            arriveTime.setVisibility(View.VISIBLE);
            arriveTime.setText("到货确认：" + SellerUiUtils.formatDateTime(basicInfo.getArrive_time()));
        }
        if (!TextUtils.isEmpty(orderDetails.getFinnshed_time()) && !"0".equals(orderDetails.getFinnshed_time())) {
            finishedTime.setVisibility(View.VISIBLE);
            finishedTime.setText("确认收货：" + SellerUiUtils.formatDateTime(orderDetails.getFinnshed_time()));
        }
        if (!TextUtils.isEmpty(basicInfo.getEvaluation_time()) && !"0".equals(basicInfo.getEvaluation_time())) {
            evaluationTime.setVisibility(View.VISIBLE);
            evaluationTime.setText("评价：" + SellerUiUtils.formatDateTime(basicInfo.getEvaluation_time()));
        }

        // Shown here, then hidden again by the count below when no extra button is visible.
        mLlMenu.setVisibility(View.VISIBLE);
        // updateDeliveryHint sets the depart-record button from the order state and the arrive-num
        // flag. The button is then hidden when isForbidden for the shipment list returns true or
        // isValidPassword(show_money_c) is true. hideIfUnderDevelopmentA runs last.
        SellerUiUtils.updateDeliveryHint(orderDetails.getOrder_state(),orderDetails.isIf_order_arrive_num(),mBtnDepartRecord);
        if (mBtnDepartRecord.getVisibility()==View.VISIBLE && (PermissionHelper.isForbidden("seller_shipment&shipment_list")
                || SellerUiUtils.isValidPassword(orderDetails.getShow_money_c())))
        {
            mBtnDepartRecord.setVisibility(View.GONE);
        }

        SellerUiUtils.hideIfUnderDevelopmentA(mBtnDepartRecord);

        // The change-log button needs the log flag, a false result from
        // isForbidden("seller_order&show_modify") and an unmasked amount.
        if (orderDetails.isIf_show_log()
                && !PermissionHelper.isForbidden("seller_order&show_modify")
                && !SellerUiUtils.isValidPassword(orderDetails.getShow_money_c())
                ) {
            mBtnChangeLogs.setVisibility(View.VISIBLE);
        } else {
            mBtnChangeLogs.setVisibility(View.GONE);
        }

        // Accept needs if_confirm_order and no buyer repay. Store-send needs its flag and an
        // unlocked order.
        if (orderDetails.isIf_confirm_order() && !orderDetails.isIf_buyer_repay()) {
            mBtnAcceptOrder.setVisibility(View.VISIBLE);
        } else {
            mBtnAcceptOrder.setVisibility(View.GONE);
        }

        if (orderDetails.isIf_store_send() && !orderDetails.isIf_lock()) {
            mBtnStoreSend.setVisibility(View.VISIBLE);
        } else {
            mBtnStoreSend.setVisibility(View.GONE);
        }

        // 确认样品的权限
        if (orderDetails.isIf_confirm_sample() && orderDetails.getIsJiance() == 1 && orderDetails.isIf_buyer_repay() == false) {
            mBtnSampleConfirm.setVisibility(View.VISIBLE);
        } else {
            mBtnSampleConfirm.setVisibility(View.GONE);
        }

        // updateArrivalConfirmView decides the arrival button. It receives the arrival flags,
        // seller_confirm, the lock and the button itself.
        DelvSetHelpEntity entity=new DelvSetHelpEntity();
        entity.setIf_order_arrive(orderDetails.isIf_order_arrive());
        entity.setIf_order_arrive_money(orderDetails.isIf_order_arrive_money());
        entity.setIf_order_arrive_num(orderDetails.isIf_order_arrive_num());
        entity.setSeller_confirm(orderDetails.getSeller_confirm());
        entity.setIf_lock(orderDetails.isIf_lock());
        entity.setTextView(mBtnArrivalGoods);
        SellerUiUtils.updateArrivalConfirmView(entity);

        if (orderDetails.isIf_deliver()) {
            mBtnLogistics.setVisibility(View.VISIBLE);
        } else {
            mBtnLogistics.setVisibility(View.GONE);
        }

        if (orderDetails.isIf_store_cancel()) {
            mBtnCancelOrder.setVisibility(View.VISIBLE);
        } else {
            mBtnCancelOrder.setVisibility(View.GONE);
        }

        // These checks run after the flag checks, so a forbidden permission hides a button even
        // when the order's flags allow it. Each key covers one group: state changes, shipping, or
        // the change log.
        if (PermissionHelper.isForbidden("seller_order&change_state")){
            mBtnAcceptOrder.setVisibility(View.GONE);
            mBtnSampleConfirm.setVisibility(View.GONE);
            mBtnCancelOrder.setVisibility(View.GONE);
        }
        if (PermissionHelper.isForbidden("seller_order&order_deliver_send")){
            mBtnStoreSend.setVisibility(View.GONE);
            mBtnArrivalGoods.setVisibility(View.GONE);
        }
        if (PermissionHelper.isForbidden("seller_order&show_modify")){
            mBtnChangeLogs.setVisibility(View.GONE);
        }

        // count starts at -1, so it ends as the number of visible children minus one. One visible
        // child gives 0 and hides the whole menu. Five give 4, which shows mTvMore and hides
        // mBtnChangeLogs; the more popup opens the same change-log screen instead.
        mTvMore.setVisibility(View.GONE);
        int count=-1;
        for (int i = 0; i < mLlMenu.getChildCount(); i++) {
            if (mLlMenu.getChildAt(i).getVisibility()==View.VISIBLE){
                count++;
            }
        }
        if (count==0){
            mLlMenu.setVisibility(View.GONE);
        }else if (count>3){
            mTvMore.setVisibility(View.VISIBLE);
            mBtnChangeLogs.setVisibility(View.GONE);
        }

        // Shown only when refund_amount is above 0. Unmasked, it shows refund_amount combined with
        // modify_amount_diff by DecimalMath.add2, formatted by toTwoDecimalString. Masked, the
        // figure is replaced by asterisks.
        if (!TextUtils.isEmpty(orderDetails.getRefund_amount()) && DecimalMath.compare(orderDetails.getRefund_amount(),"0")>0){
            if (!SellerUiUtils.isValidPassword(orderDetails.getShow_money_c())) {
                double _amount = DecimalMath.add2(orderDetails.getRefund_amount(), orderDetails.getModify_amount_diff());
                refundMoney.setText("(退款：¥" + SellerUiUtils.toTwoDecimalString(String.valueOf(_amount)) + ")");
            }else{
                refundMoney.setText("(退款：¥****)");
            }
            refundMoney.setVisibility(View.VISIBLE);
        }

        // The first book_list entry fills the step-1 block and the second fills the step-2 block;
        // further entries are not shown. Each amount is masked unless
        // isValidPassword(show_money_c) is false, and book_amount_ext is appended when present.
        if(!ListUtils.isEmpty(orderDetails.getBook_list())) {
            if (orderDetails.getBook_list().size() > 0) {
                presellLayout.setVisibility(View.VISIBLE);
                OrderDetails.DatasBean.BookList book_ = orderDetails.getBook_list().get(0);

                bookStep1.setText(book_.getBook_step());

                String amount = "应付金额：¥****";
                if (!SellerUiUtils.isValidPassword(orderDetails.getShow_money_c())) {
                    amount = "应付金额：¥" + book_.getBook_amount();
                    if (!TextUtils.isEmpty(book_.getBook_amount_ext())) {
                        amount += book_.getBook_amount_ext();
                    }
                }
                bookAmount1.setText(amount);

                // An empty pay name, trade number, pay time or note shows a fixed "none" text
                // instead of a blank.
                if (TextUtils.isEmpty(book_.getBook_pay_name())) {
                    bookPayName1.setText("支付方式：无");
                } else {
                    bookPayName1.setText("支付方式：" + book_.getBook_pay_name());
                }
                if (TextUtils.isEmpty(book_.getBook_trade_no())) {
                    bookTradeNo1.setText("支付交易号：无");
                } else {
                    bookTradeNo1.setText("支付交易号:" + book_.getBook_trade_no());
                }
                if (TextUtils.isEmpty(book_.getBook_pay_time())) {
                    bookPayTime1.setText("支付时间：无");
                } else {
                    bookPayTime1.setText("支付时间：" + SellerUiUtils.formatDateTime(book_.getBook_pay_time()));
                }
                if (TextUtils.isEmpty(book_.getBook_state())) {
                    bookState1.setText("备注：无");
                } else {
                    bookState1.setText("备注：" + book_.getBook_state());
                }
            }
            if (orderDetails.getBook_list().size() > 1) {
                presellOtherLayout.setVisibility(View.VISIBLE);
                OrderDetails.DatasBean.BookList book_ = orderDetails.getBook_list().get(1);

                bookStep2.setText(book_.getBook_step());

                String amount = "应付金额：¥****";
                if (!SellerUiUtils.isValidPassword(orderDetails.getShow_money_c())) {
                    amount = "应付金额：¥" + book_.getBook_amount();

                    if (!TextUtils.isEmpty(book_.getBook_amount_ext())) {
                        amount += book_.getBook_amount_ext();
                    }
                }
                bookAmount2.setText(amount);

                if (TextUtils.isEmpty(book_.getBook_pay_name())) {
                    bookPayName2.setText("支付方式：无");
                } else {
                    bookPayName2.setText("支付方式：" + book_.getBook_pay_name());
                }
                if (TextUtils.isEmpty(book_.getBook_trade_no())) {
                    bookTradeNo2.setText("支付交易号：无");
                } else {
                    bookTradeNo2.setText("支付交易号:" + book_.getBook_trade_no());
                }
                if (TextUtils.isEmpty(book_.getBook_pay_time())) {
                    bookPayTime2.setText("支付时间：无");
                } else {
                    bookPayTime2.setText("支付时间：" + SellerUiUtils.formatDateTime(book_.getBook_pay_time()));
                }
                if (TextUtils.isEmpty(book_.getBook_state())) {
                    bookState2.setText("备注：无");
                } else {
                    // Only the second stage's note appends the buyer's notification phone.
                    bookState2.setText("备注：" + book_.getBook_state() + "(通知手机号" + book_.getBook_buyer_phone() + ")");
                }
            }
        }
    }

    /**
     * State "30" is checked first and opens the editable depart screen. State "35" or "40", or a
     * true arrive-num flag, opens the record list. Any other state does nothing.
     */
    private void openDepartRecord() {
        if (orderDetails.getOrder_state().equals("30")) {
            DepartRecordActivity.startOperate(mContext,orderDetails.getOrder_id());
        } else if (orderDetails.getOrder_state().equals("35") || orderDetails.isIf_order_arrive_num() || orderDetails.getOrder_state().equals("40")) {
            DepartRecordActivity.startRecords(mContext,orderDetails.getOrder_id());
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

    /**
     * msg is ignored; only the error state is set on the loading tip.
     */
    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    /**
     * Receives the clicks forwarded by the ViewBinder's listeners and picks the action by view id.
     * Every branch reads orderDetails, so it depends on a finished load.
     */
    @OnClick({R.id.btn_depart_record, R.id.btn_change_logs, R.id.btn_accept_order, R.id.btn_sample_confirm, R.id.btn_store_send, R.id.btn_cancel_order,
            R.id.btn_arrival_goods, R.id.btn_logistics,R.id.tv_more})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                // Whatever name is picked from order_more_menu, the popup opens the change-log
                // screen.
                new SearchTypePopupWindow(mContext, R.array.order_more_menu, new SearchTypePopupWindow.OnTypeNameSelectListener() {
                    @Override
                    public void onSelect(String name) {
                        ShowModifyActivity.start(mContext,orderId,orderDetails.getOrder_sn());
                    }
                }).toggle(v);
                break;
            case R.id.btn_depart_record:
                openDepartRecord();
                break;
            case R.id.btn_change_logs:
                ShowModifyActivity.start(mContext,orderId,orderDetails.getOrder_sn());
                break;
            case R.id.btn_store_send:
                DeliverySetActivity.launch(mContext, orderId,"delivery");
                break;
            case R.id.btn_cancel_order:
                // The dialog returns a reason code and a reason text, and both are passed to
                // cancelOrder.
                new OrderTipDialog().showCancelDialog(mContext, orderDetails.getOrder_sn(), new OrderTipDialog.CancelReasonListener() {
                    @Override
                    public void onCancelReasonSelected(String cancelReason, String reason) {
                        mPresenter.cancelOrder(orderId, cancelReason, reason);
                    }
                });
                break;
            case R.id.btn_accept_order:
                // Both branches make the same confirmOrder call; only the dialog text differs, and
                // the sample-check branch says the order will wait for samples.
                if (orderDetails.isIf_confirm_sample() && orderDetails.getIsJiance() == 1) {
                    new OrderTipDialog().showOrderTipDialog(mContext, "订单确认", orderDetails.getOrder_sn(), "确认该订单，等待样品。", new OrderTipDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.confirmOrder(orderId);
                        }
                    });
                } else {
                    new OrderTipDialog().showOrderTipDialog(mContext, "订单确认", orderDetails.getOrder_sn(), "确认该订单，准备发货。", new OrderTipDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.confirmOrder(orderId);
                        }
                    });
                }
                break;
            case R.id.btn_sample_confirm:
                new OrderTipDialog().showOrderTipDialog(mContext, "样品确认", orderDetails.getOrder_sn(), "确认样品已送达。\n(若未确认订单,点击确定后同时确认订单)", new OrderTipDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.confirmSample(orderId);
                    }
                });
                break;
            case R.id.btn_arrival_goods:
                // Unlike the entity built for display, this one also carries the two signed flags,
                // the order id and contracts_id, so confirmArrivalOrNavigate has them for the
                // order it handles.
                DelvSetHelpEntity entity=new DelvSetHelpEntity();
                entity.setIs_signed(orderDetails.getIs_signed());
                entity.setIs_LYZGS_signed(orderDetails.getIs_LYZGS_signed());
                entity.setIf_order_arrive(orderDetails.isIf_order_arrive());
                entity.setIf_order_arrive_money(orderDetails.isIf_order_arrive_money());
                entity.setIf_order_arrive_num(orderDetails.isIf_order_arrive_num());
                entity.setOrderId(orderDetails.getOrder_id());
                entity.setContracts_id(orderDetails.getContracts_id());
                entity.setSeller_confirm(orderDetails.getSeller_confirm());
                SellerUiUtils.confirmArrivalOrNavigate(mContext,entity);
                break;
            case R.id.btn_logistics:
                // The Logistics constructor takes order_sn, state text, shipping time, e_name and
                // shipping_code in this order.
                OrderLogisticsActivity.start(mContext, new Logistics(orderDetails.getOrder_sn(), orderDetails.getState_desc(),
                        orderDetails.getExtend_order_common().getShipping_time(), orderDetails.getE_name(), orderDetails.getShipping_code()));
                break;
        }
    }
}
