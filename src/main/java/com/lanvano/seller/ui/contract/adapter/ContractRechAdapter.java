/*
 * Renders each contract recharge record as a card with its number, name, amount, creation time,
 * status text and up to five action buttons. BaseQuickAdapter calls convert for each row.
 * bindContract registers click ids so that the hosting screen's child-click listener receives
 * delete, view, modify, submit and handle taps. Each button is shown only when the record's
 * matching permission flag is true, and the whole button bar is hidden when no button remains. The
 * mode field, set through setMode before binding, controls whether the operation title and status
 * text are hidden.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.ContractRechEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 合同充值adapter
 */
public class ContractRechAdapter extends BaseQuickAdapter<ContractRechEntity.DatasBean, BaseViewHolder> {


    /**
     * amountStyle is passed to SellerUiUtils.maskPriceIfNonZero together with the amount view.
     * Nothing in this class assigns it, so it holds the int default of 0.
     */
    private int mode,amountStyle;

    public ContractRechAdapter(List<ContractRechEntity.DatasBean> datas) {
        super(R.layout.item_contract_rech, datas);
    }

    /**
     * 模式为1时隐藏操作标题和状态描述
     * @param mode
     */
    public void setMode(int mode) {
        // Rows bound after this call use the new mode. Rows already on screen keep their state
        // until they are rebound.
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractRechEntity.DatasBean item) {
        bindContract(helper, item);
    }

    protected void bindContract(BaseViewHolder holder, ContractRechEntity.DatasBean contract) {
        // BaseQuickAdapter forwards taps on these registered ids to its item child click listener,
        // which the owner must set to react to the buttons.
        holder.setText(R.id.tv_contracts_sn, contract.getContracts_sn())
                //添加点击事件
                .addOnClickListener(R.id.tv_del)
                .addOnClickListener(R.id.tv_look)
                .addOnClickListener(R.id.tv_modify)
                .addOnClickListener(R.id.tv_submit)
                .addOnClickListener(R.id.tv_handle);

        TextView tvAmount = holder.getView(R.id.tv_amount);
        SellerUiUtils.maskPriceIfNonZero(amountStyle, tvAmount);
        LinearLayout llRechBtn = holder.getView(R.id.ll_rech_btn);
        TextView tvAdminTitle = holder.getView(R.id.tv_admin_title);
        TextView tvContractTitle = holder.getView(R.id.tv_contract_title);
        TextView tvOperateTitle = holder.getView(R.id.tv_operate_title);
        TextView tvStateDesc = holder.getView(R.id.tv_state_desc);
        TextView tvAddTime = holder.getView(R.id.tv_add_time);
        TextView tvContractsName = holder.getView(R.id.tv_contracts_name);
        TextView tvDel = holder.getView(R.id.tv_del);
        TextView tvModify = holder.getView(R.id.tv_modify);
        TextView tvSubmit = holder.getView(R.id.tv_submit);
        TextView tvHandle = holder.getView(R.id.tv_handle);
        TextView tvLook = holder.getView(R.id.tv_look);
        ImageView ivDetails = holder.getView(R.id.iv_details);

        // Each flag controls one button: if_detail shows view, if_del shows delete, if_modify
        // shows modify, if_sub shows submit and if_edit shows the handle button.
        if(contract.isIf_detail()){
            tvLook.setVisibility(View.VISIBLE);
        }else{
            tvLook.setVisibility(View.GONE);
        }
        if(contract.isIf_del()){
            tvDel.setVisibility(View.VISIBLE);
        }else{
            tvDel.setVisibility(View.GONE);
        }
        if(contract.isIf_modify()){
            tvModify.setVisibility(View.VISIBLE);
        }else{
            tvModify.setVisibility(View.GONE);
        }
        if(contract.isIf_sub()){
            tvSubmit.setVisibility(View.VISIBLE);
        }else{
            tvSubmit.setVisibility(View.GONE);
        }
        if(contract.isIf_edit()){
            tvHandle.setVisibility(View.VISIBLE);
        }else{
            tvHandle.setVisibility(View.GONE);
        }

        // Mode 1 hides the operation title and the status description. Other mode values leave the
        // visibility of those two views unchanged.
        if(mode == 1){
            tvOperateTitle.setVisibility(View.GONE);
            tvStateDesc.setVisibility(View.GONE);
        }
        tvStateDesc.setText(contract.getState_desc());
        tvAddTime.setText(SellerUiUtils.formatUnixTime(contract.getAdd_time()));
        tvContractsName.setText(contract.getContracts_name());
        // The amount goes through SellerUiUtils.normalizeAmount and then gets the yuan sign as a
        // prefix.
        tvAmount.setText("¥"+ SellerUiUtils.normalizeAmount(contract.getAmount()));
        // This check reads the visibilities set above, so it must stay after them. For example, a
        // record with only if_detail true keeps the bar because the view button is visible.
        if(tvLook.getVisibility() == View.GONE
                && tvDel.getVisibility() == View.GONE
                && tvModify.getVisibility() == View.GONE
                && tvSubmit.getVisibility() == View.GONE
                && tvHandle.getVisibility() == View.GONE){
            llRechBtn.setVisibility(View.GONE);
        }else{
            llRechBtn.setVisibility(View.VISIBLE);
        }
    }
}
