/*
 * Lists contracts from ContractAll.DatasBean items, using the same child-row layout as the grouped
 * contract list and the same three actions: the info icon, the settings menu and the row tap.
 * Items are bound directly. For the info screen, a ContractslistBean is assembled from the item,
 * because ContractInfoActivity.start takes that type. The detail screen opens only when the
 * permission check returns false.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Contract;
import com.lanvano.seller.bean.ContractAll;
import com.lanvano.seller.bean.ContractMenuOp;
import com.lanvano.seller.ui.contract.activity.ContractDetailsActivity;
import com.lanvano.seller.ui.contract.activity.ContractInfoActivity;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ContractMenuDialog;

import java.util.List;

public class ContractAllAdapter extends BaseQuickAdapter<ContractAll.DatasBean, BaseViewHolder> {

    public ContractAllAdapter(List data) {
        // Reuses item_exp_contract_child, so the ids bound below must keep matching that layout.
        super(R.layout.item_exp_contract_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContractAll.DatasBean item) {
        bindContract(helper, item);
    }

    protected void bindContract(BaseViewHolder helper, final ContractAll.DatasBean contract) {
        helper.setText(R.id.tv_contract_sn, contract.getContracts_sn())
                .setText(R.id.tv_contract_name, contract.getContracts_name());
        ImageView ivState = helper.getView(R.id.iv_info);
        // The state icon is set from contracts_state through SellerUiUtils, the same way as in the
        // grouped list.
        SellerUiUtils.setStatusIcon(contract.getContracts_state(),ivState);
        ivState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy is made at click time from the captured item. Only the fields set below
                // reach ContractInfoActivity; any other field of the new bean is left unset here.
                Contract.DatasBean.ContractslistBean bean = new Contract.DatasBean.ContractslistBean();
                bean.setContracts_name(contract.getContracts_name());
                bean.setReceivable_sum(contract.getReceivable_sum());
                bean.setGoods_money_sum(contract.getGoods_money_sum());
                bean.setCredit_amount(contract.getCredit_amount());
                bean.setCredit_available(contract.getCredit_available());
                bean.setCredit_proportion(contract.getCredit_proportion());
                bean.setOn_credit(contract.getOn_credit());
                bean.setPrepay_available(contract.getPrepay_available());
                bean.setDays(contract.getDays());
                bean.setState_desc(contract.getState_desc());
                bean.setCanOverCredit(contract.getCanOverCredit());
                bean.setCanOverData(contract.getCanOverData());
                bean.setContracts_id(contract.getContracts_id());
                bean.setIf_cancel(contract.isIf_cancel());
                bean.setIf_start(contract.isIf_start());
                bean.setIf_stop(contract.isIf_stop());
                bean.setCredit_day(contract.getCredit_day());
                bean.setShow_money_c(contract.getShow_money_c());
                bean.setContracts_state(contract.getContracts_state());
                ContractInfoActivity.start(mContext,bean);
            }
        });
        helper.getView(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContractMenuDialog contractMenuDialog = new ContractMenuDialog();
                // The menu operation is built from the same eight values the grouped list uses:
                // id, number, contract name, buyer name, receivable sum and the three cancel,
                // start and stop flags.
                contractMenuDialog.show(mContext,new ContractMenuOp(contract.getContracts_id(),contract.getContracts_sn(),
                        contract.getContracts_name(),contract.getBuyer_name(),contract.getReceivable_sum(),contract.isIf_cancel(),
                        contract.isIf_start(),contract.isIf_stop()));
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from checkPermission blocks the detail screen; a false result
                // opens it with the contract id and name.
                boolean isLimit = PermissionHelper.checkPermission(mContext,"seller_contracts&contracts_detail");
                if(!isLimit){
                    ContractDetailsActivity.start(mContext,contract.getContracts_id(),contract.getContracts_name());
                }
            }
        });
    }
}
