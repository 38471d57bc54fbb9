/*
 * Lets a seller create or edit an invoice request, the mode chosen by whether the launching intent
 * carries a kp id. initView prepares the order adapter and subscribes to RxManager events for a
 * picked buyer and picked orders; onReload then asks KpEditPresenter for a blank or an existing
 * request, and showBillEdit fills the form from the latter. onClick switches invoice type and
 * billing mode, opens the buyer and order pickers, and on confirm runs type-specific checks before
 * submitBill validates shared fields and every order amount and hands the map to the presenter.
 * memberId, invType, kpType and the adapter's list are the state these steps share.
 */
package com.lanvano.seller.ui.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.base.BaseListAdapter;
import com.android.common.utils.JsonUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.utils.ListUtils;
import com.android.common.widget.ConfirmDialog;
import com.android.common.widget.LoadingTip;
import com.lanvano.seller.R;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.bean.BillEditEntity;
import com.lanvano.seller.bean.BillOrderListEntity;
import com.lanvano.seller.bean.BuyerList;
import com.lanvano.seller.bean.InvOrderEntity;
import com.lanvano.seller.bean.LimitMoneyEntity;
import com.lanvano.seller.ui.shop.adapter.BillOrderAdapter2;
import com.lanvano.seller.ui.shop.contract.BillEditContract;
import com.lanvano.seller.ui.shop.presenter.KpEditPresenter;
import com.lanvano.seller.ui.shop.model.BillNewModel;
import com.lanvano.seller.widget.ClearEditText;
import com.lanvano.seller.widget.MyListView;
import com.lanvano.seller.widget.SortDialog3;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements BillEditContract.View so the presenter can push loaded data and loading states back
 * into this screen.
 */
public class BillNewActivity extends BaseActivity<KpEditPresenter, BillNewModel> implements
        BillEditContract.View {

    /**
     * Filled by BillNewActivity$$ViewBinder from the matching ids; these fields are null outside
     * the bind-unbind window.
     */
    @Bind(R.id.tv_member_id)
    TextView mTvMemberId;
    @Bind(R.id.ll_member)
    LinearLayout mLlMember;
    @Bind(R.id.tv_inv_type)
    TextView mTvInvType;
    @Bind(R.id.edt_inv_title)
    ClearEditText mEdtInvTitle;
    /**
     * Inputs used only for common invoices; every type toggle shows this section and hides
     * mllVatInv, or the reverse.
     */
    @Bind(R.id.ll_common_inv)
    LinearLayout mLlCommonInv;
    @Bind(R.id.edt_inv_company)
    ClearEditText mEdtInvCompany;
    @Bind(R.id.edt_inv_code)
    ClearEditText mEdtInvCode;
    @Bind(R.id.edt_inv_reg_addr)
    ClearEditText mEdtInvRegAddr;
    @Bind(R.id.edt_inv_reg_phone)
    ClearEditText mEdtInvRegPhone;
    @Bind(R.id.edt_inv_reg_bname)
    ClearEditText mEdtInvRegBname;
    @Bind(R.id.edt_inv_reg_baccount)
    ClearEditText mEdtInvRegBaccount;
    @Bind(R.id.ll_vat_inv)
    LinearLayout mllVatInv;
    @Bind(R.id.edt_inv_content)
    ClearEditText mEdtInvContent;
    @Bind(R.id.edt_inv_rec_name)
    ClearEditText mEdtInvRecName;
    @Bind(R.id.edt_inv_rec_mobphone)
    ClearEditText mEdtInvRecMobphone;
    @Bind(R.id.edt_inv_rec_province)
    ClearEditText mEdtInvRecProvince;
    @Bind(R.id.edt_inv_goto_addr)
    ClearEditText mEdtInvGotoAddr;
    @Bind(R.id.tv_kp_type)
    TextView mTvKpType;
    @Bind(R.id.ll_add_order)
    LinearLayout mLlAddOrder;
    /**
     * Opens the order picker; it is disabled in edit mode, so the picker cannot be opened from it
     * there.
     */
    @Bind(R.id.ll_order)
    LinearLayout mLlOrder;
    /**
     * Placeholder shown whenever the order list ends up empty.
     */
    @Bind(R.id.ll_no_order)
    LinearLayout mLlNoOrder;
    @Bind(R.id.tv_add_money)
    TextView mTvAddMoney;
    @Bind(R.id.ll_add_money)
    LinearLayout mLlAddMoney;
    @Bind(R.id.my_list_view)
    MyListView mMyListView;

    /**
     * Intent extra key; a non-empty value under it puts the screen in edit mode.
     */
    private static String KP_ID_EXTRA = "kpId";
    /**
     * Sent as inv_type; showBillEdit treats "1" as common and any other value as VAT.
     */
    private static String TYPE_COMMON_INVOICE = "1";
    private static String TYPE_VAT_INVOICE = "2";

    /**
     * Sent as kp_type and passed to the adapter's setState; "1" bills by amount, "2" by order.
     */
    private static String KP_TYPE_BY_AMOUNT = "1";
    private static String KP_TYPE_BY_ORDER = "2";


    private String kpId;
    /**
     * Empty until a buyer is picked or edit data arrives; the emptiness check gates the order
     * picker and new-request submission.
     */
    private String memberId = "";
    /**
     * Together with kpType this starts at "1", so a fresh request is a common invoice billed by
     * amount until the user changes it.
     */
    private String invType = "1";
    private String kpType = "1";

    private BillOrderAdapter2 orderAdapter;

    private ArrayList<BillOrderListEntity.DatasBean> selectedOrders;

    /**
     * Launches without the kp id extra, so initView leaves kpId null and the screen builds a new
     * request.
     */
    public static void startNew(Context context) {
        Intent intent = new Intent(context, BillNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the existing request id; an empty string still counts as a new request because every
     * mode check uses TextUtils.isEmpty.
     */
    public static void startEdit(Context context, String kpId) {
        Intent intent = new Intent(context, BillNewActivity.class);
        intent.putExtra(KP_ID_EXTRA, kpId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_new;
    }

    @Override
    public void initView() {
        // Read first because every later branch, including onReload and submitBill, depends on it.
        kpId = getIntent().getStringExtra(KP_ID_EXTRA);
        orderAdapter = new BillOrderAdapter2(mContext, new ArrayList<>());
        // Gives the adapter the default billing mode before any rows exist; showBillEdit and the
        // kp type chooser update it later.
        orderAdapter.setState(kpType);
        if (TextUtils.isEmpty(kpId)) {
            mTitleBar.setTitleText("新增开票申请");
            mLlMember.setVisibility(View.VISIBLE);
            mLlAddMoney.setVisibility(View.VISIBLE);
        } else {
            // Edit mode hides the buyer and limit-amount rows, disables the order picker and the
            // add-order row, and passes kpId to the adapter, because buyer and orders come from
            // the loaded request.
            mTitleBar.setTitleText("编辑开票申请");
            mLlMember.setVisibility(View.GONE);
            mLlAddMoney.setVisibility(View.GONE);
            mLlOrder.setEnabled(false);
            orderAdapter.setKpMode(kpId);
            mLlAddOrder.setVisibility(View.GONE);

        }

        // The adapter is attached before onReload so rows set later by showBillEdit appear in the
        // list.
        mMyListView.setAdapter(orderAdapter);
        onReload();

        // Each row's delete icon asks for confirmation; the clicked position is captured and
        // removed only when the user confirms.
        orderAdapter.setOnInViewClickListener(R.id.iv_del, new BaseListAdapter.onInternalClickListener() {
            @Override
            public void OnClickListener(View parentV, View v, final Integer position, Object values) {
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int which) {
                        orderAdapter.remove(position);
                        orderAdapter.notifyDataSetChanged();
                        // Shows the placeholder once the last row has been removed.
                        if (ListUtils.isEmpty(orderAdapter.getList())) {
                            mLlNoOrder.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });

        // Receives a buyer posted on bill_buyer. memberId is compared before being overwritten, so
        // picking the same buyer keeps the order rows while a different one clears them.
        mRxManager.on("bill_buyer", new Action1() {
            @Override
            public void call(Object o) {
                BuyerList.DatasBean datasBean = (BuyerList.DatasBean) o;
                mTvMemberId.setText(datasBean.getMember_name());
                if (!memberId.equals(datasBean.getMember_id())) {
                    orderAdapter.removeAll();
                    mLlNoOrder.setVisibility(View.VISIBLE);
                }
                memberId = datasBean.getMember_id();
            }
        });

        // Receives the order picker's result and replaces the adapter's rows wholesale; an empty
        // result clears the rows and shows the placeholder.
        mRxManager.on("bill_order_bus", new Action1() {
            @Override
            public void call(Object o) {
                ArrayList<BillOrderListEntity.DatasBean> datasBeans = (ArrayList<BillOrderListEntity.DatasBean>) o;
                selectedOrders = datasBeans;
                if (!ListUtils.isEmpty(datasBeans)) {
                    orderAdapter.removeAll();
                    orderAdapter.setList(datasBeans);
                    orderAdapter.notifyDataSetChanged();
                    mLlNoOrder.setVisibility(View.GONE);
                } else {
                    orderAdapter.removeAll();
                    mLlNoOrder.setVisibility(View.VISIBLE);
                }

            }
        });

        // Title bar back goes through the same exit confirmation as onBackPressed.
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    @Override
    public void onReload() {
        // Shows the loading state until stopLoading, showEmptyTip or showErrorTip replaces it.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);

        if (TextUtils.isEmpty(kpId)) {
            loadNewBill();
        } else {
            loadEditBill();
        }
    }


    /**
     * New request: asks the presenter with an empty parameter map.
     */
    private void loadNewBill() {
        Map<String, String> params = new HashMap<>();
        mPresenter.addKp(params);
    }

    /**
     * Edit request: sends the id under kp_id.
     */
    private void loadEditBill() {
        Map<String, String> params = new HashMap<>();
        params.put("kp_id", kpId);
        mPresenter.loadKpEdit(params);
    }


    /**
     * Back never closes directly; finish runs only from the dialog's positive button, and
     * cancelling leaves the form as it was.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    private void showExitDialog() {

        new ConfirmDialog.Builder(mContext)
                .setTitle("提示")
                .setMessage("开票尚未保存，是否退出编辑?")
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
     * Copies a loaded request into the form. All twelve text inputs are filled whatever the
     * invoice type, so switching type afterwards still shows the saved values of the other
     * section.
     */
    @Override
    public void showBillEdit(BillEditEntity entity) {
        BillEditEntity.DatasBean datasBean = entity.getDatas();
        memberId = datasBean.getMember_id();
        invType = datasBean.getInv_type();
        if (datasBean.getInv_type().equals("1")) {
            mTvInvType.setText("普通发票");
            mLlCommonInv.setVisibility(View.VISIBLE);
            mllVatInv.setVisibility(View.GONE);
        } else {
            mTvInvType.setText("增值税发票");
            mLlCommonInv.setVisibility(View.GONE);
            mllVatInv.setVisibility(View.VISIBLE);
        }

        mEdtInvCompany.setText(datasBean.getInv_company());
        mEdtInvCode.setText(datasBean.getInv_code());
        mEdtInvRegAddr.setText(datasBean.getInv_reg_addr());
        mEdtInvRegPhone.setText(datasBean.getInv_reg_phone());
        mEdtInvRegBname.setText(datasBean.getInv_reg_bname());
        mEdtInvRegBaccount.setText(datasBean.getInv_reg_baccount());
        mEdtInvTitle.setText(datasBean.getInv_title());
        mEdtInvContent.setText(datasBean.getInv_content());
        mEdtInvRecName.setText(datasBean.getInv_rec_name());
        mEdtInvRecMobphone.setText(datasBean.getInv_rec_mobphone());
        mEdtInvRecProvince.setText(datasBean.getInv_rec_province());
        mEdtInvGotoAddr.setText(datasBean.getInv_goto_addr());

        // kpType is stored before the adapter gets it, and the refresh redraws existing rows in
        // that mode.
        kpType = datasBean.getKp_type();
        if (datasBean.getKp_type().equals("1")) {
            mTvKpType.setText("按金额开票");
        } else {
            mTvKpType.setText("按订单开票");
        }
        orderAdapter.setState(kpType);
        orderAdapter.notifyDataSetChanged();

        // Converts each order entry into the adapter's row type, copying the fields submitBill
        // needs, including once_kp_money, which it adds to the available amount and sends as
        // old_kp_money.
        if (!ListUtils.isEmpty(datasBean.getExtend_order_info())) {
            List<BillOrderListEntity.DatasBean> orders = new ArrayList<>();
            for (BillEditEntity.DatasBean.ExtendOrderInfoBean jo : datasBean.getExtend_order_info()) {
                BillOrderListEntity.DatasBean bean = new BillOrderListEntity.DatasBean();
                bean.setOrder_id(jo.getOrder_id());
                bean.setOrder_sn(jo.getOrder_sn());
                bean.setAdd_time(jo.getAdd_time());
                bean.setOrder_amount(jo.getOrder_amount());
                bean.setKp_money(jo.getKp_money());
                bean.setModify_amount_diff(jo.getModify_amount_diff());
                bean.setKpAmount(jo.getKpAmount());
                bean.setOnce_kp_money(jo.getOnce_kp_money());
                bean.setRefund_amount(jo.getRefund_amount());
                orders.add(bean);
            }

            orderAdapter.setList(orders);
            orderAdapter.notifyDataSetChanged();
            mLlNoOrder.setVisibility(View.GONE);
        } else {
            mLlNoOrder.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showBillLimitMoney(LimitMoneyEntity entity) {
        if (!TextUtils.isEmpty(entity.getDatas() + "")) {
            mTvAddMoney.setText(SellerUiUtils.formatYuanSymbol(entity.getDatas() + ""));
        } else {
            mTvAddMoney.setText("¥0");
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
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    /**
     * One handler for the five views wired by the ViewBinder, switched on view id.
     */
    @OnClick({R.id.tv_inv_type, R.id.ll_member, R.id.tv_kp_type, R.id.ll_order, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_inv_type:
                List<String> strings = new ArrayList<>();
                strings.add("普通发票");
                strings.add("增值税发票");
                // SortDialog3 returns the chosen label; any label other than the first is treated
                // as VAT, so the strings added here and compared in onSelect must stay identical.
                new SortDialog3().show(mContext, strings, new SortDialog3.OnSelectListener() {
                    @Override
                    public void onSelect(String selected) {
                        mTvInvType.setText(selected);

                        if (selected.equals("普通发票")) {
                            invType = TYPE_COMMON_INVOICE;
                            mLlCommonInv.setVisibility(View.VISIBLE);
                            mllVatInv.setVisibility(View.GONE);
                        } else {
                            invType = TYPE_VAT_INVOICE;
                            mLlCommonInv.setVisibility(View.GONE);
                            mllVatInv.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;

            case R.id.tv_kp_type:
                List<String> strings1 = new ArrayList<>();
                strings1.add("按金额开票");
                strings1.add("按订单开票");
                // Changing billing mode keeps the rows; it only tells the adapter to redraw them
                // in the new mode.
                new SortDialog3().show(mContext, strings1, new SortDialog3.OnSelectListener() {
                    @Override
                    public void onSelect(String selected) {
                        mTvKpType.setText(selected);
                        if (selected.equals("按金额开票")) {
                            kpType = KP_TYPE_BY_AMOUNT;
                        } else {
                            kpType = KP_TYPE_BY_ORDER;
                        }
                        orderAdapter.setState(kpType);
                        orderAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.ll_member:
                // With a buyer already chosen, warn first that switching empties the orders; the
                // clearing itself happens in the bill_buyer subscriber and only when a different
                // buyer arrives.
                if (!TextUtils.isEmpty(memberId)) {
                    new ConfirmDialog.Builder(mContext)
                            .setTitle("提示")
                            .setMessage("切换买家将清空订单信息")
                            .setCancelable(true)
                            .setPositiveButton("确定", new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm(Dialog dialog, int which) {
                                    BillBuyerActivity.start(mContext);
                                }
                            })
                            .show();
                } else {
                    BillBuyerActivity.start(mContext);
                }

                break;

            case R.id.ll_order:
                if (TextUtils.isEmpty(memberId)) {
                    ToastUtils.show("请选择买家");
                    break;
                }
                // Passes the current rows as JSON along with buyer and billing mode, so the picker
                // receives the existing selection.
                String orders = JsonUtils.toJson(orderAdapter.getList());
                BillOrderActivity.start(mContext, memberId, kpType, orders);

                break;

            case R.id.btn_confirm:
                // Only new requests check for a buyer here, since in edit mode memberId comes from
                // showBillEdit; both modes then validate by invoice type, and each check ends in
                // submitBill.
                if (TextUtils.isEmpty(kpId)) {
                    // new
                    if (TextUtils.isEmpty(memberId)) {
                        ToastUtils.show("请选择买家");
                        break;
                    }
                    if (invType.equals(TYPE_COMMON_INVOICE)) {
                        checkCommonInvoice();
                    } else {
                        checkVatInvoice();
                    }
                } else {
                    // edit
                    if (invType.equals(TYPE_COMMON_INVOICE)) {
                        checkCommonInvoice();
                    } else {
                        checkVatInvoice();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Common invoices need only a title; the remaining fields are checked in submitBill.
     */
    private void checkCommonInvoice() {
        if (SellerUiUtils.isTextEmpty(mEdtInvTitle)) {
            ToastUtils.show("请输入发票抬头");
            return;
        }
        submitBill();
    }

    /**
     * VAT invoices need all six company and bank fields; the first empty one is reported and stops
     * submission, so the user fixes them one at a time in this order.
     */
    private void checkVatInvoice() {
        if (SellerUiUtils.isTextEmpty(mEdtInvCompany)) {
            ToastUtils.show("请输入注册公司");
            return;
        }

        if (SellerUiUtils.isTextEmpty(mEdtInvCode)) {
            ToastUtils.show("请输入纳税人识别号");
            return;
        }
        if (SellerUiUtils.isTextEmpty(mEdtInvRegAddr)) {
            ToastUtils.show("请输入注册地址");
            return;
        }

        if (SellerUiUtils.isTextEmpty(mEdtInvRegPhone)) {
            ToastUtils.show("请输入注册电话");
            return;
        }
        if (SellerUiUtils.isTextEmpty(mEdtInvRegBname)) {
            ToastUtils.show("请输入开户银行");
            return;
        }
        if (SellerUiUtils.isTextEmpty(mEdtInvRegBaccount)) {
            ToastUtils.show("请输入银行账户");
            return;
        }

        submitBill();

    }

    private void submitBill() {
        // member_id and kp_type go into the map before the checks; any failed check returns and
        // the partial map is discarded.
        Map<String, String> params = new HashMap<>();
        params.put("member_id", memberId);
        params.put("kp_type", kpType);

        if (SellerUiUtils.isTextEmpty(mEdtInvContent)) {
            ToastUtils.show("请输入发票内容");
            return;
        }
        if (SellerUiUtils.isTextEmpty(mEdtInvRecName)) {
            ToastUtils.show("请输入收票人姓名");
            return;
        }
        if (SellerUiUtils.isTextEmpty(mEdtInvRecMobphone)) {
            ToastUtils.show("请输入收票人电话");
            return;
        }
        if (SellerUiUtils.isTextEmpty(mEdtInvRecProvince)) {
            ToastUtils.show("请输入收票人省份");
            return;
        }
        if (SellerUiUtils.isTextEmpty(mEdtInvGotoAddr)) {
            ToastUtils.show("请输入送票地址");
            return;
        }

        // Rejects an empty order list before the loop, so kp_money is never sent as an empty
        // array.
        if (orderAdapter.getList().size() == 0) {
            ToastUtils.show("请选择订单信息");
            return;
        }

        List<InvOrderEntity> orders = new ArrayList<>();
        // Checks every order before anything is sent; the first bad order shows a toast with its
        // order number and aborts the whole submission.
        for (BillOrderListEntity.DatasBean order : orderAdapter.getList()) {

            if (TextUtils.isEmpty(order.getKpAmount())) {
                ToastUtils.show("订单号" + order.getOrder_sn() + "开票金额不能为空");
                return;
            }
            String last;
            String temp = "" + DecimalMath.subtract(order.getOrder_amount(), order.getKp_money()); //订单未开票金额
            temp = "" + DecimalMath.subtract(temp, order.getRefund_amount());  //订单未开票金额-已退款金额 可开票金额


            // Worked case: order_amount 100, kp_money 30, refund_amount 10 give 60; with
            // once_kp_money 20 the limit becomes 80, so a kpAmount of 85 is rejected and 80
            // passes.
            if (TextUtils.isEmpty(order.getOnce_kp_money())) {
                last = SellerUiUtils.normalizeAmount(temp);

            } else {
                last = "" + DecimalMath.add2(order.getOnce_kp_money(), temp); // 单次可开票金额 + 可开票金额

                last = SellerUiUtils.normalizeAmount(last);

            }


            // Going by the toasts, a compare result below 1 means kpAmount is not above zero, and
            // a result of 1 below means it exceeds the limit, so an amount equal to the limit is
            // accepted.
            if (DecimalMath.compare(order.getKpAmount(), "0") < 1) {
                ToastUtils.show("订单号" + order.getOrder_sn() + "开票金额不能小于等于0");
                return;
            }

            if (DecimalMath.compare(order.getKpAmount(), last) == 1) {
                ToastUtils.show("订单号" + order.getOrder_sn() + "开票金额不能大于可开票金额");
                return;
            }

            // Each order carries its new amount as kp_money and the previous once_kp_money as
            // old_kp_money; the whole list is serialised to JSON under one kp_money key.
            InvOrderEntity entity = new InvOrderEntity();
            entity.setOrder_id(order.getOrder_id());
            entity.setKp_money(order.getKpAmount());
            entity.setOld_kp_money(order.getOnce_kp_money());
            orders.add(entity);
        }
        params.put("kp_money", JsonUtils.toJson(orders));

        params.put("inv_type", invType);

        // Only the current invoice type's fields are sent; values left in the hidden section are
        // dropped.
        if (invType.equals(TYPE_COMMON_INVOICE)) {
            params.put("inv_title", SellerUiUtils.getTrimmedText(mEdtInvTitle));
        } else {
            params.put("inv_company", SellerUiUtils.getTrimmedText(mEdtInvCompany));
            params.put("inv_code", SellerUiUtils.getTrimmedText(mEdtInvCode));
            params.put("inv_reg_addr", SellerUiUtils.getTrimmedText(mEdtInvRegAddr));
            params.put("inv_reg_phone", SellerUiUtils.getTrimmedText(mEdtInvRegPhone));
            params.put("inv_reg_bname", SellerUiUtils.getTrimmedText(mEdtInvRegBname));
            params.put("inv_reg_baccount", SellerUiUtils.getTrimmedText(mEdtInvRegBaccount));
        }
        params.put("inv_content", SellerUiUtils.getTrimmedText(mEdtInvContent));
        params.put("inv_rec_name", SellerUiUtils.getTrimmedText(mEdtInvRecName));
        params.put("inv_rec_mobphone", SellerUiUtils.getTrimmedText(mEdtInvRecMobphone));
        params.put("inv_rec_province", SellerUiUtils.getTrimmedText(mEdtInvRecProvince));
        params.put("inv_goto_addr", SellerUiUtils.getTrimmedText(mEdtInvGotoAddr));

        // kpId again picks the call: saveKp for new requests, saveKpEdit with kp_id added for
        // edits.
        if (TextUtils.isEmpty(kpId)) {
            mPresenter.saveKp(params);
        } else {
            params.put("kp_id", kpId);
            mPresenter.saveKpEdit(params);
        }
    }
}
