/*
 * Runs a seller contract form in two modes: create, or edit when started with a contracts_id
 * extra, in which case the saved contract and its goods are loaded through the presenter and
 * copied into the widgets. Choices arrive from radio groups, toggles, pickers and RxBus events
 * posted by selection screens, and are held in string code fields that mirror the widgets.
 * submitContract validates everything into a string map and sends it through addContracts2, or
 * through editContracts2 when edit mode has hidden the template section. Presenter results come
 * back through the show… callbacks, and showLoading ends a successful submit.
 */
package com.lanvano.seller.ui.contract.activity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseListAdapter;
import com.android.common.manager.UserSession;
import com.android.common.utils.DateUtils;
import com.android.common.utils.FilePaths;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ListUtils;
import com.android.common.utils.LogUtil;
import com.android.common.utils.ToastUtils;
import com.android.common.utils.ValidateUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.google.gson.reflect.TypeToken;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Attribute;
import com.lanvano.seller.bean.BuyerList;
import com.lanvano.seller.bean.ContractAddress;
import com.lanvano.seller.bean.ContractDetails;
import com.lanvano.seller.bean.ContractGoods;
import com.lanvano.seller.bean.ContractTemplate;
import com.lanvano.seller.bean.SelectGoods;
import com.lanvano.seller.rxbus.ContractUpdate;
import com.lanvano.seller.ui.contract.adapter.SelectAttrsAdapter;
import com.lanvano.seller.ui.contract.adapter.SelectGoodsAdapter;
import com.lanvano.seller.ui.contract.mvp.ContractEditContract;
import com.lanvano.seller.ui.contract.model.NewContractModel;
import com.lanvano.seller.ui.contract.presenter.ContractEditPresenter;
import com.lanvano.seller.util.DateTimeDialog;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.ImagePicker;
import com.lanvano.seller.widget.AddressDialog;
import com.lanvano.seller.widget.BottomListDialog;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewContractActivity extends BaseActivity<ContractEditPresenter, NewContractModel> implements ContractEditContract.ContractEditView {
    @Bind(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @Bind(R.id.et_contract_sn)
    ClearEditText mEtContractSn;
    @Bind(R.id.et_contract_name)
    ClearEditText mEtContractName;
    @Bind(R.id.et_consignee)
    ClearEditText mEtConsignee;
    @Bind(R.id.et_phone)
    ClearEditText mEtPhone;
    @Bind(R.id.tv_addr)
    TextView mTvAddr;
    @Bind(R.id.et_delivery_limit)
    ClearEditText mEtDeliveryLimit;
    @Bind(R.id.iv_step)
    ImageView mIvStep;
    @Bind(R.id.et_affirm_limit)
    ClearEditText mEtAffirmLimit;
    @Bind(R.id.tv_send_addr)
    TextView mTvSendAddr;
    @Bind(R.id.et_salesman)
    ClearEditText mEtSalesman;
    @Bind(R.id.et_salesman_phone)
    ClearEditText mEtSalesmanPhone;
    @Bind(R.id.et_contract_amount)
    ClearEditText mEtContractAmount;
    @Bind(R.id.et_contract_num)
    ClearEditText mEtContractNum;
    @Bind(R.id.rdo_group_credit)
    RadioGroup mRdoGroupCredit;
    @Bind(R.id.ll_credit)
    LinearLayout mLlCredit;
    @Bind(R.id.et_credit_amount)
    ClearEditText mEtCreditAmount;
    @Bind(R.id.tv_disp_amount)
    TextView mEtDispAmount;
    @Bind(R.id.et_credit_day)
    ClearEditText mEtCreditDay;
    @Bind(R.id.et_disp_day)
    ClearEditText mEtDispDay;
    @Bind(R.id.iv_price_hide)
    ImageView mIvPriceHide;
    @Bind(R.id.et_begining_arrears)
    ClearEditText mEtBeginingArrears;
    @Bind(R.id.rdo_group_type)
    RadioGroup mRdoGroupType;
    @Bind(R.id.ll_rec_timetype)
    LinearLayout mLlRecTimeType;
    @Bind(R.id.rdo_group_date)
    RadioGroup mRdoGroupDate;
    @Bind(R.id.et_rec_timetype)
    ClearEditText mEtRecTimetype;
    @Bind(R.id.et_rec_delaydays)
    ClearEditText mEtRecDelaydays;
    @Bind(R.id.et_project_addr)
    ClearEditText mEtProjectAddr;
    @Bind(R.id.et_remarks)
    ClearEditText mEtRemarks;
    @Bind(R.id.tv_effective_time)
    TextView mTvEffectiveTime;
    @Bind(R.id.tv_close_time)
    TextView mTvCloseTime;
    @Bind(R.id.rdo_group_time)
    RadioGroup mRdoGroupTime;
    @Bind(R.id.rdo_group_contract)
    RadioGroup mRdoGroupContract;
    @Bind(R.id.tv_contract)
    TextView mTvContract;
    @Bind(R.id.et_remark)
    ClearEditText mEtRemark;
    @Bind(R.id.iv_add)
    ImageView mIvAdd;
    @Bind(R.id.iv_template)
    ImageView mIvTemplate;
    @Bind(R.id.div)
    View div;
    @Bind(R.id.lv_attr)
    MyListView mLvAttr;
    @Bind(R.id.tv_no_tmp)
    TextView mTvNoTmp;
    @Bind(R.id.tv_contract_temp)
    TextView mTvContractTemp;
    @Bind(R.id.lv_goods)
    MyListView mLvGoods;
    @Bind(R.id.tv_no_info)
    TextView mTvNoInfo;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.ll_template)
    LinearLayout mLlTemplate;
    @Bind(R.id.ll_contract_order)
    LinearLayout mLlContractOrder;

    /**
     * Picks city and area for the delivery address; its callback writes cityId and areaId, and
     * submitContract refuses to send without areaId.
     */
    private AddressDialog addressPicker;
    /**
     * sendAddrDialog is built either from the loaded address list or, if the user taps first, as a
     * dialog holding only the placeholder entry; onReload takes null to mean the addresses never
     * loaded. dispAmountDialog is rebuilt on every tap.
     */
    private BottomListDialog sendAddrDialog, dispAmountDialog;
    /**
     * Set only by the select_buyer event or a loaded contract; submitContract stops while it is
     * empty.
     */
    private String buyerId;

    private SelectAttrsAdapter attrAdapter;
    private SelectGoodsAdapter goodsAdapter;

    /**
     * These are the codes sent as request parameters. creditType is "1" for cash and "2" for
     * credit. contractType is "1" for a template, "0" for an uploaded image and "2" for none.
     * recType is "1" or "2", and only "2" sends recTimeType. recTimeType is "1m", "2m" or "3m"
     * from the radio buttons, or the raw text typed into mEtRecTimetype. sellerConfirm "1"/"2" and
     * hidePrice "0"/"1" mirror the activated state of mIvStep and mIvPriceHide.
     */
    private String creditType = "1";
    private String contractType = "1";
    private String recType = "1";
    private String recTimeType = "1m";
    private String sellerConfirm = "1";
    private String hidePrice = "0";
    /**
     * An empty string means no dispatch address was chosen, and it is still sent as daddress_id.
     */
    private String daddressId = "";
    private String cityId, areaId;
    /**
     * templateId is set by the select_template event. uploadedFilePath and uploadedFileName are
     * set only after an upload succeeds. photoBitmap keeps the decoded picked image until then, so
     * it can be shown on mIvAdd.
     */
    private String templateId;
    private String uploadedFilePath, uploadedFileName;
    private Bitmap photoBitmap;

    /**
     * Empty for a new contract. When set, it switches the success toast in showLoading and the
     * reload in onReload, and it is sent as contracts_id on the edit path.
     */
    private String contractId;

    /**
     * Opens the form with no contracts_id extra, so initEditMode leaves it in create mode.
     */
    public static void start(Context cxt) {
        Intent intent = new Intent(cxt, NewContractActivity.class);
        cxt.startActivity(intent);
    }

    /**
     * The contracts_id extra is the only switch into edit mode; initEditMode reads it back under
     * the same key.
     */
    public static void startEdit(Context cxt, String contractId) {
        Intent intent = new Intent(cxt, NewContractActivity.class);
        intent.putExtra("contracts_id", contractId);
        cxt.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_contract;
    }

    /**
     * Order matters here. The adapters exist before registerRxBus, so event handlers can fill
     * them. The radio listeners are attached before initEditMode starts the detail load, so the
     * check() calls in showContractDetails update creditType through those listeners.
     */
    @Override
    public void initView() {
        mTitleBar.setTitleText("新建合同");
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
        attrAdapter = new SelectAttrsAdapter(mContext, new ArrayList<Attribute>());
        mLvAttr.setAdapter(attrAdapter);
        mLvAttr.setFocusable(false);
        goodsAdapter = new SelectGoodsAdapter(mContext, new ArrayList<SelectGoods.DatasBean>());
        // Deletion asks for confirmation first. position is final so the dialog callback removes
        // the tapped row, and the empty tip comes back once the last row is gone.
        goodsAdapter.setOnInViewClickListener(R.id.iv_del, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, final Integer position, Object values) {
                new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("确认删除?").setCancelable(true).setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        goodsAdapter.remove(position);
                        if (goodsAdapter.getList().size() == 0) {
                            mTvNoInfo.setVisibility(View.VISIBLE);
                        } else {
                            mTvNoInfo.setVisibility(View.INVISIBLE);
                        }
                    }
                }).show();
            }
        });
        // Opens the editor for the tapped row; the edits return through the select_goods_editor
        // event and are matched to rows by goods id.
        goodsAdapter.setOnInViewClickListener(R.id.iv_editor, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, Integer position, Object values) {
                SelectGoodsEditorActivity.start(mContext, goodsAdapter.getList().get(position));
            }
        });
        mLvGoods.setAdapter(goodsAdapter);
        mLvGoods.setFocusable(false);

        addressPicker = new AddressDialog(mContext, "");
        addressPicker.setListener(new AddressDialog.AddressSelectListener() {
            @Override
            public void onAddressSelected(String cityCode, String areaCode, String addressInfo) {
                cityId = cityCode;
                areaId = areaCode;
                mTvAddr.setText(addressInfo);
            }
        });

        // These defaults must be non-empty for submitContract to pass; edit mode overwrites them
        // with the loaded values.
        mEtDeliveryLimit.setText("10");
        mEtAffirmLimit.setText("72");

        // Typing a custom receive period overrides the radio choice. clearCheck fires the group
        // listener with -1, which matches no case, and then recTimeType takes the raw text, so
        // clearing the field sends "". Checking a radio button afterwards restores a coded value
        // but leaves the typed text in place.
        mEtRecTimetype.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mRdoGroupDate.clearCheck();
                recTimeType = s.toString();
            }
        });
        // The effective date defaults to today in yyyy-MM-dd, the same pattern that submitContract
        // and setCloseTimeByYears parse.
        mTvEffectiveTime.setText(DateUtils.getCurrentTime("yyyy-MM-dd"));

        initRadioListeners();
        registerRxBus();

        loadAddresses();
        initEditMode();
    }

    /**
     * Retry hook. In edit mode it re-requests the contract. It re-requests addresses only while
     * sendAddrDialog is null; once showAddressList or the tap fallback in onClick has built the
     * dialog, addresses are not requested again.
     */
    @Override
    public void onReload() {
        if (!TextUtils.isEmpty(contractId)) {
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            mPresenter.loadContractDetail(contractId);
        }
        // 发货地址未加载时重新请求
        if (sendAddrDialog == null) {
            loadAddresses();
        }
    }

    /**
     * Each listener maps the checked button id to a code field and shows or hides the section that
     * code governs. An id with no case, such as -1 from clearCheck, changes nothing.
     */
    private void initRadioListeners() {
        mRdoGroupCredit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rdo_btn_cash:
                        mLlCredit.setVisibility(View.GONE);
                        creditType = "1";
                        break;
                    case R.id.rdo_btn_credit:
                        mLlCredit.setVisibility(View.VISIBLE);
                        creditType = "2";
                        break;
                }
            }
        });
        mRdoGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rdo_btn_hand:
                        mLlRecTimeType.setVisibility(View.GONE);
                        recType = "1";
                        break;
                    case R.id.rdo_btn_self:
                        mLlRecTimeType.setVisibility(View.VISIBLE);
                        recType = "2";
                        break;
                }
            }
        });
        // Checking after the listener is attached makes it run, so mLlRecTimeType starts hidden
        // with recType "1"; the check on rdo_btn_one below likewise sets recTimeType to "1m".
        mRdoGroupType.check(R.id.rdo_btn_hand);
        mRdoGroupDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rdo_btn_one:
                        recTimeType = "1m";
                        break;
                    case R.id.rdo_btn_two:
                        recTimeType = "2m";
                        break;
                    case R.id.rdo_btn_month:
                        recTimeType = "3m";
                        break;
                }
            }
        });
        mRdoGroupDate.check(R.id.rdo_btn_one);
        // For the contract source, "1" shows the template label, "0" hides it and shows mIvAdd for
        // an uploaded image, and "2" hides the whole picker row. No button is checked here, so
        // contractType keeps its "1" default until the user picks one.
        mRdoGroupContract.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rdo_btn_sell:
                        mTvContract.setVisibility(View.VISIBLE);
                        div.setVisibility(View.VISIBLE);
                        mIvAdd.setVisibility(View.GONE);
                        mTvContractTemp.setVisibility(View.VISIBLE);
                        mIvTemplate.setVisibility(View.VISIBLE);
                        mTvContractTemp.setText("请选择合同模板");
                        contractType = "1";
                        break;
                    case R.id.rdo_btn_buy:
                        mTvContract.setVisibility(View.GONE);
                        mIvAdd.setVisibility(View.VISIBLE);
                        div.setVisibility(View.VISIBLE);
                        mTvContractTemp.setVisibility(View.VISIBLE);
                        mIvTemplate.setVisibility(View.VISIBLE);
                        mTvContractTemp.setText("请上传图片");
                        contractType = "0";
                        break;
                    case R.id.rdo_btn_no:
                        mTvContract.setVisibility(View.GONE);
                        mIvAdd.setVisibility(View.GONE);
                        div.setVisibility(View.GONE);
                        mTvContractTemp.setVisibility(View.GONE);
                        mIvTemplate.setVisibility(View.GONE);
                        contractType = "2";
                        break;
                }
            }
        });
    }

    /**
     * Selection screens post their results on these RxBus tags. Each handler casts the payload to
     * the type its tag carries, so a payload of another type fails with ClassCastException.
     */
    private void registerRxBus() {
        mRxManager.on("select_buyer", new Action1() {
            @Override
            public void call(Object o) {
                handleBuyer((BuyerList.DatasBean) o);
            }

            public void handleBuyer(BuyerList.DatasBean data) {
                buyerId = data.getMember_id();
                mTvBuyerName.setText(data.getMember_name());
            }
        });
        // Replaces the attribute list rather than merging into it; the empty tip follows whether
        // the new list has entries.
        mRxManager.on("select_attrs_list", new Action1() {
            @Override
            public void call(Object o) {
                handleAttrs((List<Attribute>) o);
            }

            public void handleAttrs(List<Attribute> attributes) {
                LogUtil.d(JsonUtils.toJson(attributes));
                attrAdapter.getList().clear();
                attrAdapter.addAll(attributes);
                if (!ListUtils.isEmpty(attributes)) {
                    mTvNoTmp.setVisibility(View.INVISIBLE);
                } else {
                    mTvNoTmp.setVisibility(View.VISIBLE);
                }
            }
        });
        // Goods chosen on the selection screen replace the current rows in the same
        // replace-then-toggle-tip way.
        mRxManager.on("select_goods", new Action1() {
            @Override
            public void call(Object o) {
                handleGoods((List<SelectGoods.DatasBean>) o);
            }

            public void handleGoods(List<SelectGoods.DatasBean> data) {
                goodsAdapter.getList().clear();
                goodsAdapter.addAll(data);
                if (!ListUtils.isEmpty(data)) {
                    mTvNoInfo.setVisibility(View.INVISIBLE);
                } else {
                    mTvNoInfo.setVisibility(View.VISIBLE);
                }
            }
        });
        // Copies the price-related fields onto every row whose goods id equals the edited one,
        // then refreshes the list once.
        mRxManager.on("select_goods_editor", new Action1() {
            @Override
            public void call(Object o) {
                handleGoodsEditor((SelectGoods.DatasBean) o);
            }

            public void handleGoodsEditor(SelectGoods.DatasBean datasBean) {
                for (SelectGoods.DatasBean bean : goodsAdapter.getList()) {
                    if (bean.getGoods_id().equals(datasBean.getGoods_id())) {
                        bean.setPreferential(datasBean.getPreferential());
                        bean.setContracts_price(datasBean.getContracts_price());
                        bean.setGoods_amount(datasBean.getGoods_amount());
                        bean.setDiscount(datasBean.getDiscount());
                    }
                }
                goodsAdapter.notifyDataSetChanged();
            }
        });
        // templateId is what submitContract requires when contractType is "1".
        mRxManager.on("select_template", new Action1() {
            @Override
            public void call(Object o) {
                handleTemplate((ContractTemplate.DatasBean) o);
            }

            public void handleTemplate(ContractTemplate.DatasBean datasBean) {
                templateId = datasBean.getCt_id();
                mTvContract.setText("合同模板名称：" + datasBean.getCt_name());
            }
        });
    }

    /**
     * The session key is the only parameter; the result arrives in showAddressList.
     */
    private void loadAddresses() {
        Map<String, String> params = new HashMap<>();
        params.put("key", UserSession.getInstance().getKey());
        mPresenter.loadAddressList(params);
    }

    /**
     * Hiding mLlTemplate also switches the submit path, because submitContract picks
     * editContracts2 when that section is not visible. Hiding mLlContractOrder stops the receive
     * settings from being sent.
     */
    private void initEditMode() {
        contractId = getIntent().getStringExtra("contracts_id");
        if (!TextUtils.isEmpty(contractId)) {
            mTitleBar.setTitleText("编辑合同");
            mBtnSubmit.setText("保存修改");
            mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
            mPresenter.loadContractDetail(contractId);

            mLlTemplate.setVisibility(View.GONE);
            mLlContractOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the goods request first, passing "1" and Integer.MAX_VALUE as text, then copies each
     * saved value into its widget and code field. Any seller_confirm other than "1" maps to "2",
     * and any hidePrice other than "0" maps to "1". For credit contracts, a missing or
     * non-positive warn amount shows "10": "" or "0" gives "10", while "25" stays "25".
     */
    @Override
    public void showContractDetails(ContractDetails details) {
        mPresenter.loadContractGoods(contractId, "1", String.valueOf(Integer.MAX_VALUE));
        ContractDetails.DatasBean bean = details.getDatas();
        mTvBuyerName.setText(bean.getBuyer_name());
        buyerId = bean.getBuyer_id();
        mEtContractSn.setText(bean.getContracts_sn());
        mEtContractName.setText(bean.getContracts_name());

        mEtConsignee.setText(bean.getLink_name());
        mEtPhone.setText(bean.getLink_phone());
        mTvAddr.setText(bean.getArea_info());
        cityId = bean.getCity_id();
        areaId = bean.getArea_id();
        mEtDeliveryLimit.setText(bean.getReceivingdays());
        if (bean.getSeller_confirm().equals("1")) {
            sellerConfirm = "1";
            mIvStep.setActivated(false);
        } else {
            sellerConfirm = "2";
            mIvStep.setActivated(true);
        }
        mEtAffirmLimit.setText(bean.getConfirmhours());
        if (!TextUtils.isEmpty(bean.getDaddress_area_info())) {
            daddressId = bean.getDaddress_id();
            mTvSendAddr.setText(bean.getDaddress_area_info());
        }
        mEtSalesman.setText(bean.getSalesman());
        mEtSalesmanPhone.setText(bean.getSalesman_phone());
        mEtContractAmount.setText(bean.getInitial_amount());
        mEtContractNum.setText(bean.getContracts_quantity());

        // check() fires the credit listener attached in initRadioListeners, which sets creditType
        // and the visibility of mLlCredit, so neither is set by hand here.
        if (bean.getCredit_type().equals("1")) {
            mRdoGroupCredit.check(R.id.rdo_btn_cash);
        } else {
            mRdoGroupCredit.check(R.id.rdo_btn_credit);
            mEtCreditAmount.setText(bean.getCredit_amount());
            if (TextUtils.isEmpty(bean.getWarn_amount()) || DecimalMath.compare(bean.getWarn_amount(), "0") <= 0) {
                mEtDispAmount.setText("10");
            } else {
                mEtDispAmount.setText(bean.getWarn_amount());
            }
            mEtCreditDay.setText(bean.getCredit_day());
            mEtDispDay.setText(bean.getDisp_day());
        }
        if (bean.getHidePrice().equals("0")) {
            hidePrice = "0";
            mIvPriceHide.setActivated(false);
        } else {
            hidePrice = "1";
            mIvPriceHide.setActivated(true);
        }
        mEtBeginingArrears.setText(bean.getBegining_arrears());
        mEtProjectAddr.setText(bean.getProject_addr());
        mEtRemarks.setText(bean.getRemarks());

        // The attribute JSON is parsed only when it is non-empty and is neither "[]" nor "[\n\n]".
        // Attributes whose attr_type_isshare is empty or "4" are dropped, and the tip is hidden
        // even if none remain.
        if (!TextUtils.isEmpty(bean.getContracts_add_attr()) && !bean.getContracts_add_attr().equals("[]")
                && !bean.getContracts_add_attr().equals("[\n\n]")) {
            List<Attribute> list = JsonUtils.fromJson(bean.getContracts_add_attr(), new TypeToken<List<Attribute>>() {
            }.getType());

            List<Attribute> attrs = new ArrayList<>();
            for (Attribute attr : list) {
                if (!TextUtils.isEmpty(attr.getAttr_type_isshare()) && !attr.getAttr_type_isshare().equals("4")) {
                    attrs.add(attr);
                }
            }

            attrAdapter.removeAll();
            attrAdapter.addAll(attrs);
            mTvNoTmp.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showContractGoods(ContractGoods data) {
        // A non-empty goods list replaces the adapter's current list.
        List<ContractGoods.DatasBean.GoodsListBean> list = data.getDatas().getGoods_list();
        if (!ListUtils.isEmpty(list)) {
            goodsAdapter.getList().clear();
            // Each saved row becomes the selection bean the adapter uses, marked selected. A
            // preferential value outside "1", "2" and "3" becomes "1", so a saved "0" is then
            // shown, and price-checked on submit, as "1".
            for (ContractGoods.DatasBean.GoodsListBean bean : list) {
                SelectGoods.DatasBean goods = new SelectGoods.DatasBean();
                goods.setGoods_id(bean.getGoods_id());
                goods.setGoods_name(bean.getGoods_name());
                goods.setGoods_amount(bean.getGoods_amount());
                if (bean.getPreferential().equals("1") || bean.getPreferential().equals("2") || bean.getPreferential().equals("3")) {
                    goods.setPreferential(bean.getPreferential());
                } else {
                    goods.setPreferential("1");
                }
                goods.setContracts_price(bean.getPrice());
                goods.setDiscount(bean.getDiscount());
                goods.setGoods_marketprice(bean.getGoods_marketprice());
                goods.setGoods_price(bean.getGoods_price());
                goods.setGoods_storage(bean.getGoods_storage());
                goods.setGoods_image(bean.getImage_240_url());
                goods.setSelect(true);
                LogUtil.i(bean.getPrice() + "," + bean.getDiscount());
                goodsAdapter.getList().add(goods);
            }
            goodsAdapter.notifyDataSetChanged();
            mTvNoInfo.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Position 0 is the "no selection" entry, so list position n maps to addresses.get(n - 1);
     * position 2 picks the second address. Choosing 0 resets daddressId to "". This replaces any
     * placeholder dialog that onClick built earlier.
     */
    @Override
    public void showAddressList(ContractAddress data) {
        final List<ContractAddress.DatasBean> addresses = data.getDatas();
        final List<String> items = new ArrayList<>();
        items.add("暂不选择");
        for (ContractAddress.DatasBean address : addresses) {
            items.add(address.getArea_info());
        }
        sendAddrDialog = new BottomListDialog(mContext, items, new BottomListDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    mTvSendAddr.setText("暂不选择");
                    daddressId = "";
                } else {
                    mTvSendAddr.setText(addresses.get(position - 1).getArea_info());
                    daddressId = addresses.get(position - 1).getAddress_id();
                }
            }
        });
    }

    /**
     * Acts as the submit success path: it toasts edit or add success depending on contractId,
     * posts contract_state_update so subscribers can refresh, and closes the screen.
     */
    @Override
    public void showLoading() {
        if (!TextUtils.isEmpty(contractId)) {
            ToastUtils.showShort("修改成功");
        } else {
            ToastUtils.showShort("新增成功");
        }
        mRxManager.post("contract_state_update", new ContractUpdate());
        this.finish();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast and no request;
     * params are filled as each check passes. Required: buyer, contract number and name,
     * consignee, a valid phone, area, both time limits, amount, quantity, project address, every
     * required attribute and at least one goods row.
     */
    private void submitContract() {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(buyerId)) {
            ToastUtils.showShort("请选择买家");
            return;
        }
        params.put("buyer_id", buyerId);
        String contractSn = mEtContractSn.getText().toString();
        if (TextUtils.isEmpty(contractSn)) {
            ToastUtils.showShort("请输入合同编号");
            return;
        }
        params.put("contracts_sn", contractSn);
        String contractName = mEtContractName.getText().toString();
        if (TextUtils.isEmpty(contractName)) {
            ToastUtils.showShort("请输入合同名称");
            return;
        }
        params.put("contracts_name", contractName);
        String consignee = mEtConsignee.getText().toString();
        if (TextUtils.isEmpty(consignee)) {
            ToastUtils.showShort("请输入收货人");
            return;
        }
        params.put("link_name", consignee);
        String tel = mEtPhone.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        if (!ValidateUtils.isPhone(tel)) {
            ToastUtils.showShort("请输入正确联系电话");
            return;
        }
        params.put("link_phone", tel);
        // Only areaId is checked; cityId comes from the same address pick and is sent as is.
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        params.put("area_id", areaId);
        params.put("city_id", cityId);
        params.put("region", mTvAddr.getText().toString());
        String deliveryDay = mEtDeliveryLimit.getText().toString();
        if (TextUtils.isEmpty(deliveryDay)) {
            ToastUtils.showShort("请输入收货确认时限");
            return;
        }
        params.put("receivingdays", deliveryDay);
        params.put("seller_confirm", sellerConfirm);
        params.put("daddress_id", daddressId);
        String orderConfirm = mEtAffirmLimit.getText().toString();
        if (TextUtils.isEmpty(orderConfirm)) {
            ToastUtils.showShort("请输入订单确认时限");
            return;
        }
        params.put("confirmhours", orderConfirm);
        params.put("salesman", mEtSalesman.getText().toString());
        // The salesman phone is optional, but when given it must pass ValidateUtils.isPhone; an
        // empty value is still sent.
        String salesmanPhone = mEtSalesmanPhone.getText().toString();
        if (!TextUtils.isEmpty(salesmanPhone)) {
            if (!ValidateUtils.isPhone(salesmanPhone)) {
                ToastUtils.showShort("请输入正确业务员手机号码");
                return;
            }
        }
        params.put("salesman_phone", salesmanPhone);
        String amount = mEtContractAmount.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.showShort("请输入合同拟定总金额");
            return;
        }
        params.put("initial_amount", amount);
        String num = mEtContractNum.getText().toString();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("请输入合同拟定总数量");
            return;
        }
        params.put("contracts_quantity", num);
        params.put("credit_type", creditType);
        // For credit contracts, credit amount and credit days may not both be empty. Two more
        // pairs are also rejected: an empty amount with days ≤ 0, and an amount of "0" with days
        // empty or ≤ 0. Examples: "" with "0" rejects, "0" with "" rejects, "0" with "5" passes,
        // and "500" with "" passes.
        if (creditType.equals("2")) {
            String credit = mEtCreditAmount.getText().toString();
            String dispAmount = mEtDispAmount.getText().toString();
            String dispDay = mEtDispDay.getText().toString();
            String creditDay = mEtCreditDay.getText().toString();

            if (TextUtils.isEmpty(credit) && TextUtils.isEmpty(creditDay)) {
                ToastUtils.showShort("合同信用额度和内控赊销天数不能都为空");
                return;
            }
            params.put("credit_amount", credit);
            params.put("warning_amount", dispAmount);
            params.put("credit_day", creditDay);
            params.put("disp_day", dispDay);

            if (TextUtils.isEmpty(credit) && DecimalMath.compare(creditDay, "0") <= 0) {
                ToastUtils.showShort("赊销方式为赊销时，信用额度和赊销天数不能都为0");
                return;
            }
            if (!TextUtils.isEmpty(credit) && DecimalMath.compare(credit, "0") == 0
                    && (TextUtils.isEmpty(creditDay) || DecimalMath.compare(creditDay, "0") <= 0)) {
                ToastUtils.showShort("赊销方式为赊销时，信用额度和赊销天数不能都为0");
                return;
            }
        }
        params.put("hidePrice", hidePrice);
        params.put("begining_arrears", mEtBeginingArrears.getText().toString());

        String projectAddr = mEtProjectAddr.getText().toString();
        if (TextUtils.isEmpty(projectAddr)) {
            ToastUtils.showShort("请输入街道地址");
            return;
        }
        params.put("project_addr", projectAddr);
        params.put("remarks", mEtRemarks.getText().toString());
        // A required attribute (ischeck "1") with no value stops submission. Typenames "2" and "4"
        // get a "choose" prompt and the others a "fill in" prompt. Each attribute reached is
        // stamped with sort "10" before the whole list is serialized.
        for (Attribute attribute : attrAdapter.getList()) {
            if (attribute.getAttr_type_ischeck().equals("1") && TextUtils.isEmpty(attribute.getAttr_val())) {
                if (attribute.getAttr_typename().equals("2") || attribute.getAttr_typename().equals("4")) {
                    ToastUtils.showShort("请选择" + attribute.getAttr_name() + "默认值");
                } else {
                    ToastUtils.showShort("请填写" + attribute.getAttr_name());
                }
                return;
            }
            attribute.setAttr_sort(10 + "");
        }
        params.put("contracts_add_attr", JsonUtils.toJson(attrAdapter.getList()));
        if (goodsAdapter.getList().size() == 0) {
            ToastUtils.showShort("请添加合同商品");
            return;
        }
        // Only rows with preferential "1" must have a contract price above 0; rows with other
        // codes pass at any price.
        for (SelectGoods.DatasBean goods : goodsAdapter.getList()) {
            if (goods.getPreferential().equals("1") && DecimalMath.compare(goods.getContracts_price(), "0") <= 0) {
                ToastUtils.showShort("合同价不能小于等于0");
                return;
            }
        }
        params.put("goods_data", JsonUtils.toJson(goodsAdapter.getList()));

        // Receive settings are sent only while that section is shown, which is never the case in
        // edit mode. The period and delay days go along only when recType is "2".
        if (mLlContractOrder.getVisibility() == View.VISIBLE) {
            params.put("rec_type", recType);
            if (recType.equals("2")) {
                params.put("rec_timetype", recTimeType);
                params.put("rec_delaydays", mEtRecDelaydays.getText().toString());
            }
        }
        // Create path. Mode "0" needs an uploaded file and sends a file label stamped with the
        // current time, "1" needs templateId, and "2" sends only s_m_c.
        if (mLlTemplate.getVisibility() == View.VISIBLE) {
            params.put("s_m_c", contractType);
            if (contractType.equals("0")) {
                if (TextUtils.isEmpty(uploadedFileName)) {
                    ToastUtils.showShort("请选择上传图片");
                    return;
                }
                params.put("file_name", "移动端上传文件_" + DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
                params.put("word_rename", uploadedFileName);
                params.put("word_path", uploadedFilePath);
            } else if (contractType.equals("1")) {
                if (TextUtils.isEmpty(templateId)) {
                    ToastUtils.showShort("请选择合同模板");
                    return;
                }
                params.put("ct_id", templateId);
            }
            String beginTime = mTvEffectiveTime.getText().toString();
            String closeTime = mTvCloseTime.getText().toString();
            // Dates are parsed in order: the fixed floor safeBegin, which the lenient pattern
            // accepts with single-digit month and day, then the begin date, then the close date.
            // An empty close time fails only at the third parse, so ibeginTime is still set and
            // the empty check below catches it. A parse failure leaves iend null. Each check
            // rejects unless DateUtils.isBefore holds for the pair as passed: floor and begin,
            // floor and close, begin and close.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date ibeginTime = null;
            Date iend = null;
            Date safeBegin = null;
            try {
                safeBegin = dateFormat.parse("2000-1-1");
                ibeginTime = dateFormat.parse(beginTime);
                iend = dateFormat.parse(closeTime);
            } catch (ParseException e) {
                iend = null;
            }
            if (!DateUtils.isBefore(safeBegin, ibeginTime)) {
                ToastUtils.showShort("生效时间不能大于2000-1-1");
                return;
            }
            if (TextUtils.isEmpty(closeTime)) {
                ToastUtils.showShort("请选择关闭时间");
                return;
            }
            if (!DateUtils.isBefore(safeBegin, iend)) {
                ToastUtils.showShort("关闭时间不能大于2000-1-1");
                return;
            }
            if (!DateUtils.isBefore(ibeginTime, iend)) {
                ToastUtils.showShort("关闭时间不能大于生效时间");
                return;
            }
            params.put("begin_time", beginTime);
            params.put("close_time", closeTime);
            params.put("remark", mEtRemark.getText().toString());
            mPresenter.addContracts2(params);
        } else {
            // Edit path: only contracts_id is added, and the template, date and remark fields are
            // neither checked nor sent.
            params.put("contracts_id", contractId);
            mPresenter.editContracts2(params);
        }
    }

    /**
     * Handles the result for request 256, the code both image-pick entry points in onClick use.
     * Other codes and non-OK results go straight to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 256:
                    String photoPath = ImagePicker.getImagePath(this, data, FilePaths.IMAGE_DIR);
                    photoBitmap = ImagePicker.decodeImage(photoPath);
                    uploadImage(photoPath);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the picked file as a multipart part named "word" with type multipart/form-data;
     * success arrives in showUploadedFile.
     */
    private void uploadImage(String path) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("word", file.getName(), requestFile);
        mPresenter.uploadFile(body);
    }

    /**
     * The name and url are stored only here, and contractType "0" submission checks the name. The
     * preview is the bitmap decoded when the image was picked.
     */
    @Override
    public void showUploadedFile(String name, String url) {
        ToastUtils.showShort("图片上传成功");
        mIvAdd.setImageBitmap(photoBitmap);
        uploadedFilePath = url;
        uploadedFileName = name;
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Shared by the title-bar back button and the system back button, so leaving always asks
     * first; confirming finishes without saving.
     */
    private void confirmExit() {
        new ConfirmDialog.Builder(mContext).setTitle("提示").setMessage("合同尚未保存，是否退出编辑?").setCancelable(true).setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, int which) {
                NewContractActivity.this.finish();
            }
        }).show();
    }

    /**
     * Adds the given number of years to the effective date shown and writes the result as the
     * close time. If that text does not parse, the calendar keeps the current time, so the count
     * starts from now. Values other than 1 to 3 add nothing, and a leap day plus a year lands on
     * the last day of February.
     */
    private void setCloseTimeByYears(int years) {
        Calendar now = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            now.setTime(dateFormat.parse(mTvEffectiveTime.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        switch (years) {
            case 1:
                now.add(Calendar.YEAR, 1);
                break;
            case 2:
                now.add(Calendar.YEAR, 2);
                break;
            case 3:
                now.add(Calendar.YEAR, 3);
                break;
        }
        mTvCloseTime.setText(DateUtils.format(now.getTime(), "yyyy-MM-dd"));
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
     * The message is ignored; only the error state is shown.
     */
    @Override
    public void showErrorTip(String msg) {
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    /**
     * Every clickable id the binder wires lands here, and the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.btn_submit, R.id.tv_send_addr, R.id.tv_disp_amount, R.id.iv_add, R.id.tv_add_goods, R.id.ll_add_buy,
            R.id.tv_addr, R.id.iv_step, R.id.iv_price_hide,
            R.id.tv_add_tmp, R.id.tv_contract_temp,
            R.id.tv_effective_time, R.id.tv_close_time,
            R.id.rdo_btn_one_year, R.id.rdo_btn_two_year, R.id.rdo_btn_three_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitContract();
                break;
            // If the addresses haven't loaded, a dialog holding only the "no selection" entry is
            // built so the tap still responds. Building it also stops onReload from re-requesting
            // addresses.
            case R.id.tv_send_addr:
                if (sendAddrDialog == null) {
                    final List<String> items = new ArrayList<>();
                    items.add("暂不选择");
                    sendAddrDialog = new BottomListDialog(mContext, items, new BottomListDialog.OnSelectListener() {
                        @Override
                        public void onSelect(int position) {
                            mTvSendAddr.setText("暂不选择");
                            daddressId = "";
                        }
                    });
                }
                sendAddrDialog.show();
                break;
            // Offers fixed warning amounts from 10 to 90 in steps of 10. The chosen text replaces
            // mEtDispAmount, which submitContract sends as warning_amount.
            case R.id.tv_disp_amount:
                final List<String> items = Arrays.asList("10", "20", "30", "40", "50", "60", "70", "80", "90");
                dispAmountDialog = new BottomListDialog(mContext, items, new BottomListDialog.OnSelectListener() {
                    @Override
                    public void onSelect(int position) {
                        mEtDispAmount.setText(items.get(position));
                    }
                });
                dispAmountDialog.show();
                break;
            case R.id.iv_add:
                ImagePicker.pickImage(mContext, 256);
                break;
            // Passes the current rows so the selection screen starts from them; its result comes
            // back through select_goods and replaces the list.
            case R.id.tv_add_goods:
                SelectGoodsActivity.start(mContext, goodsAdapter.getList());
                break;
            case R.id.ll_add_buy:
                SelectBuyerActivity.start(mContext);
                break;
            case R.id.tv_addr:
                addressPicker.show();
                break;
            // Each toggle flips the activated state and its code together, using the same mapping
            // as showContractDetails.
            case R.id.iv_step:
                if (mIvStep.isActivated()) {
                    sellerConfirm = "1";
                    mIvStep.setActivated(false);
                } else {
                    sellerConfirm = "2";
                    mIvStep.setActivated(true);
                }
                break;
            case R.id.iv_price_hide:
                if (mIvPriceHide.isActivated()) {
                    hidePrice = "0";
                    mIvPriceHide.setActivated(false);
                } else {
                    hidePrice = "1";
                    mIvPriceHide.setActivated(true);
                }
                break;
            case R.id.tv_add_tmp:
                SelectAttrsActivity.start(mContext, (ArrayList<Attribute>) attrAdapter.getList());
                break;
            // The same row picks an image when contractType is "0" and opens template selection
            // for any other type.
            case R.id.tv_contract_temp:
                if (contractType.equals("0")) {
                    ImagePicker.pickImage(mContext, 256);
                } else {
                    SelectTemplateActivity.start(mContext);
                }
                break;

            case R.id.tv_effective_time:
                new DateTimeDialog(this, mTvEffectiveTime, 1).showPickerDialog();
                break;
            case R.id.tv_close_time:
                new DateTimeDialog(this, mTvCloseTime, 1).showPickerDialog();
                break;
            // The close time is computed from the effective date currently shown, so picking an
            // effective date first changes the result.
            case R.id.rdo_btn_one_year:
                setCloseTimeByYears(1);
                break;
            case R.id.rdo_btn_two_year:
                setCloseTimeByYears(2);
                break;
            case R.id.rdo_btn_three_year:
                setCloseTimeByYears(3);
                break;
        }
    }
}
