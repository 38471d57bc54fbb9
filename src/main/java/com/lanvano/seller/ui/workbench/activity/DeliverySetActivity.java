/*
 * Screen for one order that runs four flows chosen by the "state" extra: delivery, arrival,
 * affirm_money and affirm_amount. initView reads the extras, adapts the title and visible
 * sections, creates the goods adapter and RxManager subscriptions, then calls loadDetail; the
 * presenter answers through showDeliverySet or the loading-tip callbacks. Other screens opened
 * from here (consignee, address list, logistics list, product modification) send their results
 * back as RxManager events that update the shown fields, the id fields and goodsList. The confirm
 * button builds a parameter map from that shared state and goes to saveSendMoney for affirm_money
 * or to sendOrderDeliver otherwise. onSendMoneySaved shows a toast, broadcasts order_state_update
 * and closes the screen.
 */
package com.lanvano.seller.ui.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseListAdapter;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.KeyboardUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.BaseSuccess;
import com.lanvano.seller.bean.DaddressListEntity;
import com.lanvano.seller.bean.DeliverySetEntity;
import com.lanvano.seller.bean.DelvTempJsonEntity;
import com.lanvano.seller.bean.ExpressListEntity;
import com.lanvano.seller.rxbus.DelvModProdBus;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.workbench.adapter.GoodsDetailAdapter;
import com.lanvano.seller.ui.workbench.contract.DeliverySetContract;
import com.lanvano.seller.ui.workbench.model.DeliverySetModel;
import com.lanvano.seller.ui.workbench.presenter.DeliverySetPresenter;
import com.lanvano.seller.util.DateTimeDialog;
import com.lanvano.seller.widget.MyListView;
import com.lanvano.seller.widget.OrderTypePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发货设置
 */
public class DeliverySetActivity extends BaseActivity<DeliverySetPresenter, DeliverySetModel> implements DeliverySetContract.View2 {

    /**
     * Intent extra keys. KEY_LOGISTICS is also the RxManager event name that carries the chosen
     * express company back to this screen.
     */
    public static String KEY_ORDER_ID = "orderId";
    public static String KEY_LOGISTICS = "logistics";
    public static String KEY_STATE = "state";
    public static String KEY_CONTRACTS_ID = "contractsId";

    private String orderId;
    /**
     * pageType holds the state extra. Every branch compares it with equals against the four flow
     * strings. A value matching none of them leaves the layout's own title and sends "add"=0.
     */
    private String pageType;
    /**
     * Server detail, set in showDeliverySet. The click cases and both submit methods read it, and
     * the consignee event writes back into its common bean.
     */
    private DeliverySetEntity.DatasBean detailData;
    private GoodsDetailAdapter goodsAdapter;
    /**
     * rec_id of the goods row whose modify icon was tapped last. The delv_proj_temp_upload event
     * applies its changes only to that row.
     */
    private String currentRecId;
    /**
     * This is the same list instance handed to goodsAdapter, so edits made from events change the
     * adapter's rows in place.
     */
    private List<DeliverySetEntity.DatasBean.ExtendOrderGoodsBean> goodsList;

    // 传递订单id和状态
    public static void launch(Context context, String id, String state) {
        Intent intent = new Intent(context, DeliverySetActivity.class);
        intent.putExtra(KEY_ORDER_ID, id);
        intent.putExtra(KEY_STATE, state);
        context.startActivity(intent);
    }

    @Bind(R.id.my_list_view)
    MyListView mMyListView; // 商品列表
    @Bind(R.id.ll_consignee)
    LinearLayout mLlConsignee; // 收货信息
    @Bind(R.id.ll_consignor)
    LinearLayout mLlConsignor; // 发货信息
    @Bind(R.id.iv_msg)
    ImageView mIvMsg; // 选择发货消息
    @Bind(R.id.ll_down)
    LinearLayout mLlDown;
    @Bind(R.id.iv_arrow)
    ImageView mIvArrow;
    @Bind(R.id.edt_note)
    EditText mEdtNote; // 发货备注编辑框
    @Bind(R.id.tv_reciver)
    TextView mTvReciver; // 收货信息
    @Bind(R.id.tv_address)
    TextView mTvAddress; // 发货地址
    @Bind(R.id.tv_contact)
    TextView mTvContact; // 有物流
    @Bind(R.id.tv_no_contact)
    TextView mTvNoContact; // 无物流
    @Bind(R.id.tv_delivery_time)
    TextView mTvDeliveryTime; // 预计到货时间
    @Bind(R.id.ll_has_logistics)
    LinearLayout mLlHasLogistics; // 已有物流
    @Bind(R.id.tv_e_name)
    TextView mTvEName; // 物流公司名称
    @Bind(R.id.edt_shipping_code)
    EditText mEdtShippingCode; // 物流单号
    @Bind(R.id.tv_memo)
    TextView mTvMemo;
    @Bind(R.id.ll_logistics)
    LinearLayout mLlLogistics;
    @Bind(R.id.tv_shipping_fee)
    TextView mTvShippingFee; // 运费
    @Bind(R.id.ll_time_remind)
    LinearLayout mLlTimeRemind;
    @Bind(R.id.ll_remind)
    LinearLayout mLlRemind;
    @Bind(R.id.v_line)
    View mVLine;
    @Bind(R.id.ll_delivery_time)
    LinearLayout mLlDeliveryTime;
    @Bind(R.id.ll_step_one)
    LinearLayout mLlStepOne;
    @Bind(R.id.ll_step_two)
    LinearLayout mLlStepTwo;
    @Bind(R.id.ll_step_three)
    LinearLayout mLlStepThree;

    /**
     * Starts from the server's shipping_express_id in showDeliverySet and is replaced by the
     * logistics event. It is sent as shipping_express_id.
     */
    private String expressId = "";
    private String defaultEName = OrderTypePopup.orderSn;
    /**
     * Toggled between "0" and "1" by the iv_msg click, alongside the icon's activated state, and
     * sent as is_send.
     */
    private String isSend = "0"; // 是否发送消息，0=不发送
    /**
     * Taken from daddress_info in showDeliverySet and replaced by the delivery_daddress event. It
     * stays "" when no address exists and is sent as daddress_id.
     */
    private String addressId = ""; // 发货地址id

    /**
     * Five maps keyed by rec_id, cleared and refilled from the adapter rows by
     * collectGoodsModifications just before each submit. An empty field on a row is stored as a
     * null value.
     */
    private HashMap<String, Double> modifyPriceMap; // rec_id=>modify_goods_price
    private HashMap<String, Double> modifyNumMap; // rec_id=>modify_goods_num
    private HashMap<String, Double> addFeeMap; // rec_id=>addition_fee
    private HashMap<String, String> addExplainMap; // rec_id=>addition_explain
    private HashMap<String, ArrayList<DelvTempJsonEntity>> addExpJsonMap; // rec_id=>add_exp_json


    /**
     * Layout inflated for this screen. It must contain every id that the ViewBinder requires.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_delivery_details;
    }

    /**
     * initView must end with loadDetail after the adapter and maps exist: showDeliverySet fills
     * that adapter, and the submit paths clear the maps.
     */
    @Override
    public void initView() {
        // The loading tip stays up until the presenter calls stopLoading, showEmptyTip or
        // showErrorTip.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        pageType = getIntent().getStringExtra(KEY_STATE);
        // Each flow sets its own title. Only delivery shows the time-remind row. affirm_money also
        // hides the three step rows and opens the goods list already expanded, with the arrow
        // activated and the divider shown, matching the expanded state of the ll_down toggle.
        if (pageType.equals("delivery")) {
            mTitleBar.setTitleText("设置发货");
            mLlTimeRemind.setVisibility(View.VISIBLE);
        } else if (pageType.equals("arrival")) {
            mTitleBar.setTitleText("到货确认");
            mLlTimeRemind.setVisibility(View.GONE);
        } else if (pageType.equals("affirm_money")) {
            mTitleBar.setTitleText("金额确认");
            mLlTimeRemind.setVisibility(View.GONE);
            mLlStepOne.setVisibility(View.GONE);
            mLlStepTwo.setVisibility(View.GONE);
            mLlStepThree.setVisibility(View.GONE);
            mMyListView.setVisibility(View.VISIBLE);
            mIvArrow.setActivated(true);
            mVLine.setVisibility(View.VISIBLE);
        } else if (pageType.equals("affirm_amount")) {
            mTitleBar.setTitleText("数量确认");
            mLlTimeRemind.setVisibility(View.GONE);
        }

        mTitleBar.setFocusableInTouchMode(true);
        // The adapter starts with an empty list and only gets rows once showDeliverySet supplies
        // goods.
        goodsAdapter = new GoodsDetailAdapter(mContext, new ArrayList<DeliverySetEntity.DatasBean.ExtendOrderGoodsBean>());
        mMyListView.setAdapter(goodsAdapter);

        // The screen opens on the "no logistics" tab, which hides mLlHasLogistics, and with the
        // message icon off to match isSend = "0".
        selectContactTab(mTvNoContact);
        mIvMsg.setActivated(false);
        modifyPriceMap = new HashMap<>();
        modifyNumMap = new HashMap<>();
        addFeeMap = new HashMap<>();
        addExplainMap = new HashMap<>();
        addExpJsonMap = new HashMap<>();

        loadDetail();

        mMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // The modify icon on a goods row records that row's rec_id, then opens DelvModProdActivity
        // in the variant for the current flow, passing the row as JSON. Delivery and arrival share
        // launchAffirmNull. The edited values come back through the delv_proj_temp_upload event.
        goodsAdapter.setOnInViewClickListener(R.id.iv_modify_attr, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                currentRecId = goodsAdapter.getList().get(position).getRec_id();
                if (pageType.equals("delivery") || pageType.equals("arrival")) {
                    DelvModProdActivity.launchAffirmNull(mContext, JsonUtils.toJson(goodsAdapter.getList().get(position)));
                } else if (pageType.equals("affirm_money")) {
                    DelvModProdActivity.launchAffirmMoney(mContext, JsonUtils.toJson(goodsAdapter.getList().get(position)));
                } else if (pageType.equals("affirm_amount")) {
                    DelvModProdActivity.launchAffirmAmount(mContext, JsonUtils.toJson(goodsAdapter.getList().get(position)));
                }
            }
        });

        // 收货信息的修改
        mRxManager.on("delivery_consignee", new Action1() {
            // The delivery_consignee event carries an ExtendOrderCommonBean from the consignee
            // screen.
            @Override
            public void call(Object o) {
                updateConsignee((DeliverySetEntity.DatasBean.ExtendOrderCommonBean) o);
            }

            /**
             * 收货信息更新
             * @param contact
             */
            public void updateConsignee(DeliverySetEntity.DatasBean.ExtendOrderCommonBean contact) {
                // Writing the name and info back into detailData means the next ll_consignee tap
                // opens the consignee screen with the edited values rather than the loaded ones.
                DeliverySetActivity.this.detailData.getExtend_order_common().setReciver_name(contact.getReciver_name());
                DeliverySetActivity.this.detailData.getExtend_order_common().setReciver_info(contact.getReciver_info());
                mTvReciver.setText(contact.getReciver_name() + " " + contact.getReciver_info().getPhone() + " " + contact.getReciver_info().getAddress());
            }
        });

        // 发货地址的修改
        mRxManager.on("delivery_daddress", new Action1() {
            // The delivery_daddress event carries the address picked from the address list. Its id
            // replaces addressId for the next submit.
            @Override
            public void call(Object o) {
                updateAddress((DaddressListEntity.DatasBean.AddressListBean) o);
            }
            public void updateAddress(DaddressListEntity.DatasBean.AddressListBean daddress) {
                addressId = daddress.getAddress_id();
                mTvAddress.setText(daddress.getSeller_name() + " " + daddress.getTelphone() + daddress.getArea_info() + " " + daddress.getAddress());
            }
        });

        // 物流公司修改
        mRxManager.on(KEY_LOGISTICS, new Action1() {
            // The chosen company's id goes into expressId and its name into mTvEName.
            // submitDelivery checks that name text to decide whether a company has been chosen.
            @Override
            public void call(Object o) {
                updateExpress((ExpressListEntity.DatasBean) o);
            }

            public void updateExpress(ExpressListEntity.DatasBean eName) {
                expressId = eName.getId();
                mTvEName.setText(eName.getE_name());
            }
        });

        // 商品信息接收更新
        mRxManager.on("delv_proj_temp_upload", new Action1() {
            // The delv_proj_temp_upload event carries the edited price, count, fee, explanation
            // and JSON for the row marked by currentRecId.
            @Override
            public void call(Object o) {
                applyModification((DelvModProdBus) o);
            }

            /**
             * 更新商品修改信息
             * @param projTempBean
             */
            public void applyModification(DelvModProdBus projTempBean) {
                // Every row whose rec_id equals currentRecId receives the edited values.
                // collectGoodsModifications later reads these same row fields, so this loop is how
                // edits reach the submit parameters. The adapter is reset and redrawn after each
                // match.
                for (int i = 0; i < goodsList.size(); i++) {
                    if (goodsList.get(i).getRec_id().equals(currentRecId)) {
                        goodsList.get(i).setProdBus(projTempBean);
                        goodsList.get(i).setModify_goods_price(projTempBean.getModGoodsPric());
                        goodsList.get(i).setModify_goods_num(projTempBean.getModGoodsNum());
                        goodsList.get(i).setAddition_fee(projTempBean.getMdgAdfee());
                        goodsList.get(i).setAddition_explain(projTempBean.getMdgAdexp());
                        goodsList.get(i).setAdd_exp_json(projTempBean.getMdgAdexpJson());
                        goodsAdapter.setList(goodsList);
                        goodsAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onReload() {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadDetail();
    }

    private void loadDetail() {
        // The request sends order_id and an "add" flag: "1" for arrival, affirm_amount and
        // affirm_money, and "0" for delivery or any other state.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        if (pageType.equals("arrival") || pageType.equals("affirm_amount") || pageType.equals("affirm_money")) {
            params.put("add", "1");
        } else {
            params.put("add", "0");
        }
        mPresenter.loadDeliverSet(params);
    }

    /**
     * 收集商品信息的修改
     */
    private void collectGoodsModifications() {
        // The maps are cleared first so they hold only the adapter's current rows. Price, count
        // and fee must be numeric text, because Double.parseDouble throws otherwise. For example,
        // modify_goods_price "12.50" becomes 12.5, and "" becomes null.
        modifyPriceMap.clear();
        modifyNumMap.clear();
        addFeeMap.clear();
        addExplainMap.clear();
        addExpJsonMap.clear();
        for (DeliverySetEntity.DatasBean.ExtendOrderGoodsBean extendOrderGoodsBean : goodsAdapter.getList()) {
            modifyPriceMap.put(extendOrderGoodsBean.getRec_id(), TextUtils.isEmpty(extendOrderGoodsBean.getModify_goods_price()) ? null : Double.parseDouble(extendOrderGoodsBean.getModify_goods_price()));
            modifyNumMap.put(extendOrderGoodsBean.getRec_id(), TextUtils.isEmpty(extendOrderGoodsBean.getModify_goods_num()) ? null : Double.parseDouble(extendOrderGoodsBean.getModify_goods_num()));
            addFeeMap.put(extendOrderGoodsBean.getRec_id(), TextUtils.isEmpty(extendOrderGoodsBean.getAddition_fee()) ? null : Double.parseDouble(extendOrderGoodsBean.getAddition_fee()));
            addExplainMap.put(extendOrderGoodsBean.getRec_id(), TextUtils.isEmpty(extendOrderGoodsBean.getAddition_explain()) ? null : extendOrderGoodsBean.getAddition_explain());
            // add_exp_json is parsed by Gson into a List of DelvTempJsonEntity through a
            // TypeToken, then cast to ArrayList to fit the map's value type.
            ArrayList<DelvTempJsonEntity> delvTempJsonEntityArrayList = (ArrayList<DelvTempJsonEntity>) JsonUtils.fromJson(extendOrderGoodsBean.getAdd_exp_json(), new TypeToken<List<DelvTempJsonEntity>>() {}.getType());
            addExpJsonMap.put(extendOrderGoodsBean.getRec_id(), delvTempJsonEntityArrayList);
        }
    }

    /**
     * The presenter passes the loaded order detail here. This fills the receiver, shipping fee,
     * note, sender address and goods rows, and switches to the logistics tab if a shipping code
     * already exists.
     */
    @Override
    public void showDeliverySet(DeliverySetEntity data) {
        detailData = data.getDatas();
        DeliverySetEntity.DatasBean.ExtendOrderCommonBean extend_order_common = detailData.getExtend_order_common();
        if (null != extend_order_common) {
            mTvReciver.setText(extend_order_common.getReciver_name() + " " + extend_order_common.getReciver_info().getPhone() + " " + extend_order_common.getReciver_info().getAddress());
        }
        expressId = detailData.getExtend_order_common().getShipping_express_id();
        // An empty fee or the exact string "0.00" shows 免运费 (free shipping). Any other value is
        // shown with a currency sign, e.g. "8.00" shows as ¥8.00.
        if (!TextUtils.isEmpty(detailData.getShipping_fee()) && !detailData.getShipping_fee().equals("0.00")) {
            mTvShippingFee.setText("¥" + detailData.getShipping_fee());
        } else {
            mTvShippingFee.setText("免运费");
        }
        mEdtNote.setText(detailData.getExtend_order_common().getDeliver_explain());
        DeliverySetEntity.DatasBean.DaddressInfoBean daddress_info = detailData.getDaddress_info();
        // Without a sender address a placeholder text is shown and addressId keeps its previous
        // value, which is "" on first load.
        if (null != daddress_info) {
            addressId = daddress_info.getAddress_id();
            mTvAddress.setText(daddress_info.getSeller_name() + " " + daddress_info.getTelphone() + " " + daddress_info.getArea_info() + daddress_info.getAddress());
        } else {
            mTvAddress.setText("还未设置发货地址");
        }

        // Before display, each row gets weighted_avg as its modified price when present, and
        // sign_display_num as its modified count when it has shipments. These prefilled values are
        // then submitted unless the user edits them.
        if (!ListUtils.isEmpty(detailData.getExtend_order_goods())) {
            goodsList = detailData.getExtend_order_goods();
            for (DeliverySetEntity.DatasBean.ExtendOrderGoodsBean gList : goodsList) {
                if (!TextUtils.isEmpty(gList.getWeighted_avg())) {
                    gList.setModify_goods_price(gList.getWeighted_avg());
                }
                if (gList.isHave_shipment()) {
                    gList.setModify_goods_num(gList.getSign_display_num());
                }
            }
            goodsAdapter.setStatus(detailData.getContracts_id());
            goodsAdapter.setStatus(detailData.getShow_money_c());
            // isLYZGS from the detail decides whether the adapter shows the rows read-only.
            goodsAdapter.setReadOnly(data.getDatas().isLYZGS());
            goodsAdapter.setList(goodsList);
            goodsAdapter.notifyDataSetChanged();
        }

        // 已填写物流单号
        if (!TextUtils.isEmpty(detailData.getShipping_code())) {
            // An existing shipping code means logistics were already entered. The screen switches
            // to the logistics tab and shows the saved company name, code and delivery note.
            selectContactTab(mTvContact);
            mTvEName.setText(detailData.getE_name());
            mEdtShippingCode.setText(detailData.getShipping_code());
            mTvMemo.setText(detailData.getExtend_order_common().getDeliver_explain());
        }
    }

    /**
     * Success callback from the presenter. It shows the toast for the current flow, posts
     * order_state_update so other subscribers can refresh the order, and closes the screen.
     */
    @Override
    public void onSendMoneySaved(BaseSuccess response) {
        if (pageType.equals("delivery")) {
            ToastUtils.show("设置发货成功");
        } else if (pageType.equals("arrival")) {
            ToastUtils.show("到货确认成功");
        } else if (pageType.equals("affirm_money")) {
            ToastUtils.show("金额确认成功");
        } else if (pageType.equals("affirm_amount")) {
            ToastUtils.show("数量确认成功");
        }
        mRxManager.post("order_state_update", new OrderStateUpdate());
        finish();
    }

    /**
     * These three callbacks map presenter states onto the loading tip. showErrorTip does not
     * display its message.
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
    public void showErrorTip(String message) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    /*-----------------------------以下为触发事件处理-----------------------------*/

    @OnClick({R.id.ll_down, R.id.ll_consignee, R.id.ll_delivery_time, R.id.iv_msg, R.id.ll_consignor, R.id.tv_contact, R.id.tv_no_contact, R.id.ll_e_name, R.id.btn_confirm})
    public void onClick(View v) {
        // The ViewBinder forwards every clickable id here, so this switch tells the source apart
        // by view id.
        switch (v.getId()) {
            // 展开商品详情
            case R.id.ll_down:
                // Collapsing or expanding the goods list also flips the arrow and the divider so
                // the three stay in step. Focus and the soft keyboard are dropped from the note
                // field either way.
                if (mMyListView.getVisibility() == View.VISIBLE) {
                    mMyListView.setVisibility(View.GONE);
                    mIvArrow.setActivated(false);
                    mVLine.setVisibility(View.GONE);
                } else {
                    mMyListView.setVisibility(View.VISIBLE);
                    mIvArrow.setActivated(true);
                    mVLine.setVisibility(View.VISIBLE);
                }
                mEdtNote.clearFocus();
                KeyboardUtils.hideSoftInput(mEdtNote); // 关闭键盘
                break;

            // 收货信息
            case R.id.ll_consignee:
                // The consignee screen receives the current common bean as JSON and only opens
                // when that bean exists.
                if (null != detailData.getExtend_order_common()) {
                    String str = JsonUtils.toJson(detailData.getExtend_order_common());
                    ConsigneeActivity.start(mContext, str);
                }
                break;

            // 发货信息
            case R.id.ll_consignor:
                // The address list is opened for this order's id. The choice returns through the
                // delivery_daddress event.
                DaddressListActivity.start(mContext, detailData.getExtend_order_common().getOrder_id());
                break;

            // 预计到货时间
            case R.id.ll_delivery_time:
                // The dialog is bound to mTvDeliveryTime. The text it leaves there is what the
                // arrival flow sends as yuji_date.
                DateTimeDialog dialog = new DateTimeDialog(DeliverySetActivity.this, mTvDeliveryTime, 1);
                dialog.showPickerDialog();
                break;

            // 是否发送消息
            case R.id.iv_msg:
                // The icon's activated state and isSend always change together, so either one
                // reflects whether a message will be sent.
                if (mIvMsg.isActivated()) {
                    isSend = "0";
                    mIvMsg.setActivated(false);
                } else {
                    isSend = "1";
                    mIvMsg.setActivated(true);
                }
                break;

            // 选择是否填写物流信息
            case R.id.tv_contact:
                selectContactTab(mTvContact);
                break;
            case R.id.tv_no_contact:
                selectContactTab(mTvNoContact);
                break;

            // 选择物流公司
            case R.id.ll_e_name:
                // The express list comes from the loaded detail. When it is empty, a toast
                // explains how to add companies instead of opening the picker.
                if (!ListUtils.isEmpty(detailData.getExpress_list())) {
                    LogisticsActivity.start(mContext, detailData.getExpress_list());
                } else {
                    ToastUtils.show("暂无物流公司，您可以通过“发货设置->默认物流公司”添加或修改常用货运物流。");
                }
                break;

            // 提交
            case R.id.btn_confirm:
                // Only affirm_money takes the amount-confirm path. Every other flow, including
                // affirm_amount, goes through submitDelivery.
                if (pageType.equals("affirm_money")) {
                    submitAffirm();
                } else {
                    submitDelivery();
                }
                break;


            default:
        }
    }

    /**
     * 处理选择有物流or无物流状态
     *
     * @param tab
     */
    private void selectContactTab(TextView tab) {
        // Both tabs are cleared before the chosen one is activated, so exactly one tab is active.
        // The logistics input block is shown only for mTvContact, and submitDelivery reads that
        // same activated state.
        mTvContact.setActivated(false);
        mTvNoContact.setActivated(false);
        tab.setActivated(true);

        if (mTvContact.isActivated()) {
            mLlHasLogistics.setVisibility(View.VISIBLE);
        } else {
            mLlHasLogistics.setVisibility(View.GONE);
        }
    }

    /**
     * 发货请求处理
     */
    private void submitDelivery() {
        // Company and shipping code are required only on the logistics tab. On the other tab, the
        // code field's current text is still sent without checks.
        if (mTvContact.isActivated()) {
            if (TextUtils.isEmpty(mTvEName.getText().toString())) {
                ToastUtils.show("请选择物流公司");
                return;
            }
            if (TextUtils.isEmpty(mEdtShippingCode.getText().toString())) {
                ToastUtils.show("请填写物流单号");
                return;
            }
        }

        Map<String, String> params = new HashMap<>();
        // arrival adds the expected arrival time from mTvDeliveryTime. The "add" flag follows the
        // same rule as loadDetail.
        if (pageType.equals("arrival")) {
            params.put("add", "1");
            params.put("yuji_date", mTvDeliveryTime.getText().toString());
        } else if (pageType.equals("affirm_amount") || pageType.equals("affirm_money")) {
            params.put("add", "1");
        } else {
            params.put("add", "0");
        }
        params.put("order_id", orderId);
        params.put("deliver_explain", mEdtNote.getText().toString());
        params.put("shipping_express_id", expressId);
        params.put("shipping_code", mEdtShippingCode.getText().toString());
        params.put("is_send", isSend);
        params.put("daddress_id", addressId);
        // Collection runs before the contract check, so the maps reflect the current rows even
        // when they are not sent.
        collectGoodsModifications();

        // 如果是合同商品，才要处理想要修改的数据
        if (!TextUtils.isEmpty(detailData.getContracts_id()) && !detailData.getContracts_id().equals("0")) {
            params.put("mdg_price", JsonUtils.toJson(modifyPriceMap));
            params.put("mdg_num", JsonUtils.toJson(modifyNumMap));
            params.put("mdg_adfee", JsonUtils.toJson(addFeeMap));
            params.put("mdg_adexp", JsonUtils.toJson(addExplainMap));
            params.put("mdg_adexp_json", JsonUtils.toJson(addExpJsonMap));
        }
        mPresenter.sendOrderDeliver(params);
    }

    /**
     * 金额确认处理
     */
    private void submitAffirm() {
        // The amount confirmation sends only the order id, the note and, for contract orders,
        // price, fee and explanation changes. It sends no count map and does not validate
        // logistics.
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("deliver_explain", mEdtNote.getText().toString());
        collectGoodsModifications();
        if (!TextUtils.isEmpty(detailData.getContracts_id()) && !detailData.getContracts_id().equals("0")) {
            params.put("mdg_price", JsonUtils.toJson(modifyPriceMap));
            params.put("mdg_adfee", JsonUtils.toJson(addFeeMap));
            params.put("mdg_adexp", JsonUtils.toJson(addExplainMap));
            params.put("mdg_adexp_json", JsonUtils.toJson(addExpJsonMap));
        }
        mPresenter.saveSendMoney(params);
    }
}
