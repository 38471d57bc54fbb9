/*
 * Shows one invoice request, chosen by the id passed in the launching intent, and lets the seller
 * approve it. start() stores the id, initView reads it back and sets up an empty order list, then
 * onReload asks the presenter for the request details using that id. The presenter calls
 * showShenheStep1, which fills the text fields, shows either the common-invoice or the VAT panel,
 * and copies the order rows into the list adapter. The confirm button submits the same id through
 * the presenter. onStep1Submitted then posts a "bill_state_update" event and closes the screen.
 */
package com.lanvano.seller.ui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.common.base.BaseActivity;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.LoadingTip;
import com.android.common.widget.NormalTitleBar;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.KpListEntity;
import com.lanvano.seller.bean.ShenheStep1Entity;
import com.lanvano.seller.rxbus.OrderStateUpdate;
import com.lanvano.seller.ui.shop.adapter.OrderInfoAdapter;
import com.lanvano.seller.ui.shop.contract.ShenheStep1Contract;
import com.lanvano.seller.ui.shop.presenter.ShenheStepPresenter;
import com.lanvano.seller.ui.shop.model.BillAuditModel;
import com.lanvano.seller.widget.MTextView;
import com.lanvano.seller.widget.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BillAuditActivity extends BaseActivity<ShenheStepPresenter, BillAuditModel> implements ShenheStep1Contract.View
{

    /**
     * The bound fields are package-visible so the view binder in this package can assign and clear
     * them.
     */
    @Bind(R.id.tv_inv_type)
    TextView mTvInvType;
    @Bind(R.id.tv_inv_content)
    TextView mTvInvContent;
    @Bind(R.id.tv_inv_rec_name)
    TextView mTvInvRecName;
    @Bind(R.id.tv_inv_rec_mobphone)
    TextView mTvInvRecMobphone;
    @Bind(R.id.tv_inv_rec_province)
    TextView mTvInvRecProvince;
    @Bind(R.id.tv_inv_goto_addr)
    MTextView mTvInvGotoAddr;
    @Bind(R.id.tv_kp_type)
    TextView mTvKpType;
    @Bind(R.id.mlv_order)
    MyListView mMlvOrder;
    /*普通发票*/
    @Bind(R.id.tv_inv_title)
    MTextView mTvInvTitle;
    @Bind(R.id.ll_common_inv)
    LinearLayout mLlCommonInv;
    /*增值税 */
    @Bind(R.id.tv_inv_company)
    MTextView mTvInvCompany;
    @Bind(R.id.tv_inv_code)
    MTextView mTvInvCode;
    @Bind(R.id.tv_inv_reg_addr)
    MTextView mTvInvRegAddr;
    @Bind(R.id.tv_inv_reg_phone)
    MTextView mTvInvRegPhone;
    @Bind(R.id.tv_inv_reg_bname)
    MTextView mTvInvRegBname;
    @Bind(R.id.tv_inv_reg_baccount)
    MTextView mTvInvRegBaccount;
    @Bind(R.id.ll_vat_inv)
    LinearLayout mLlVatInv;
    @Bind(R.id.btn_confirm)
    Button mBtnConfirm;
    @Bind(R.id.bar_normal)
    NormalTitleBar mBarNormal;

    private String kpId;//传入的开票id
    private OrderInfoAdapter adapter;


    /**
     * Stores kp_id under the "kpId" extra, which initView reads back; a null id is passed on
     * unchanged into both request maps.
     */
    public static void start(Context context,String kp_id){
        Intent intent = new Intent(context,BillAuditActivity.class);
        intent.putExtra("kpId",kp_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_audit;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("开票审核");
        mTvInvTitle.setFocusableInTouchMode(true);
        mBtnConfirm.setText("审核");
        // Must be read before onReload runs, because loadBillDetail puts this value into the
        // request.
        kpId = getIntent().getStringExtra("kpId");
        // The adapter starts empty and is filled only when showShenheStep1 calls setList.
        adapter = new OrderInfoAdapter(mContext,new ArrayList<KpListEntity.DatasBean.ExtendOrderInfoBean>());
        mMlvOrder.setAdapter(adapter);
        mMlvOrder.setFocusable(false);
        onReload();
    }

    @Override
    public void onReload() {
        // Sets the loading state before the request, so stopLoading, showEmptyTip or showErrorTip
        // can replace it when the presenter answers.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.loading);
        loadBillDetail();
    }

    private void loadBillDetail() {
        Map<String, String> map = new HashMap<>();
        // The same "kp_id" key is also used for the step-2 submit in onClick.
        map.put("kp_id", kpId);
        mPresenter.loadShenheStep1(map);
    }

    @Override
    public void showShenheStep1(ShenheStep1Entity entity) {
        ShenheStep1Entity.DatasBean datasBean = entity.getDatas();
        // Uses three cases: a null or empty inv_type shows "无", "1" shows the common invoice
        // label, and any other value, such as "2", shows the VAT label.
        mTvInvType.setText(TextUtils.isEmpty(datasBean.getInv_type())?"无":datasBean.getInv_type().equals("1")?"普通发票":"增值税发票");
        // When inv_type is empty, neither panel's visibility changes, so both keep whatever the
        // layout set.
        if(!TextUtils.isEmpty(datasBean.getInv_type())){
            if(datasBean.getInv_type().equals("1")){
                mLlCommonInv.setVisibility(View.VISIBLE);
                mLlVatInv.setVisibility(View.GONE);
                mTvInvTitle.setText(datasBean.getInv_title());
            }else{
                mLlCommonInv.setVisibility(View.GONE);
                mLlVatInv.setVisibility(View.VISIBLE);
                mTvInvCompany.setText(datasBean.getInv_company());
                mTvInvCode.setText(datasBean.getInv_code());
                mTvInvRegAddr.setText(datasBean.getInv_reg_addr());
                mTvInvRegPhone.setText(datasBean.getInv_reg_phone());
                mTvInvRegBname.setText(datasBean.getInv_reg_bname());
                mTvInvRegBaccount.setText(datasBean.getInv_reg_baccount());
            }
        }
        // These recipient and content fields are filled whatever the invoice type.
        mTvInvContent.setText(datasBean.getInv_content());
        mTvInvRecName.setText(datasBean.getInv_rec_name());
        mTvInvRecMobphone.setText(datasBean.getInv_rec_mobphone());
        mTvInvRecProvince.setText(datasBean.getInv_rec_province());
        mTvInvGotoAddr.setText(datasBean.getInv_goto_addr());
        // kp_type "1" shows the by-amount label and any other value shows the by-order label;
        // equals is called on the value directly, so kp_type must be non-null.
        mTvKpType.setText(datasBean.getKp_type().equals("1")?"按金额开票":"按订单开票");
        // OrderInfoAdapter holds KpListEntity order beans, so each ShenheStep1Entity row is copied
        // into a new bean with six of its fields; other fields keep their defaults.
        ArrayList<KpListEntity.DatasBean.ExtendOrderInfoBean> list = new ArrayList<>();
        // Requires getExtend_order_info() to be non-null; an empty list simply clears the
        // displayed orders.
        for(ShenheStep1Entity.DatasBean.ExtendOrderInfoBean orderInfoBean:datasBean.getExtend_order_info()){
            KpListEntity.DatasBean.ExtendOrderInfoBean temp = new KpListEntity.DatasBean.ExtendOrderInfoBean();
            temp.setOrder_sn(orderInfoBean.getOrder_sn());
            temp.setOnce_kp_money(orderInfoBean.getOnce_kp_money());
            temp.setAdd_time(orderInfoBean.getAdd_time());
            temp.setOrder_amount(orderInfoBean.getOrder_amount());
            temp.setModify_amount_diff(orderInfoBean.getModify_amount_diff());
            temp.setKp_money(orderInfoBean.getKp_money());
            list.add(temp);
        }
        // Replaces the adapter's whole list, then redraws it.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStep1Submitted() {
        // The event is posted before finish(), so subscribers on "bill_state_update" hear of the
        // change while this screen closes.
        ToastUtils.showShort("提交成功");
        mRxManager.post("bill_state_update", new OrderStateUpdate());
        finish();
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
        // Shows the error state only; msg is not displayed.
        mLoadingTip.setLoadingTip(LoadingTip.LoadingState.error);
    }

    /**
     * Only btn_confirm is wired here, so the switch has a single case.
     */
    @OnClick(R.id.btn_confirm)
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_confirm:
                // The submit request carries only the request id; nothing shown on screen is sent
                // back.
                Map<String, String> map = new HashMap<>();
                map.put("kp_id", kpId);
                mPresenter.submitShenheStep2(map);
                break;
        }
    }
}
