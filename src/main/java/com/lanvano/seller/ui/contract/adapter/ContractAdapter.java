/*
 * Drives an expandable list of contracts grouped by company. Group rows are Contract.DatasBean
 * entries and child rows are ContractslistBean entries, told apart by item type. Tapping a group
 * first collapses the other groups, then toggles its own. Child rows lead to the info screen, to
 * the action menu dialog, or, when the permission check allows it, to the detail screen. The type
 * string is carried unchanged into ContractAllActivity.
 */
package com.lanvano.seller.ui.contract.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.Contract;
import com.lanvano.seller.bean.ContractMenuOp;
import com.lanvano.seller.ui.contract.activity.ContractAllActivity;
import com.lanvano.seller.ui.contract.activity.ContractDetailsActivity;
import com.lanvano.seller.ui.contract.activity.ContractInfoActivity;
import com.lanvano.seller.ui.contract.activity.PersonalInfoActivity;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.ContractMenuDialog;

import java.util.List;

public class ContractAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Passed through to ContractAllActivity when a group's 全部 link is tapped. It is not read
     * anywhere else in this adapter.
     */
    private String type;

    public ContractAdapter(List<MultiItemEntity> data,String type) {
        super(data);
        // 1: company group row, 2: contract child row
        addItemType(1, R.layout.item_exp_contract_group);
        addItemType(2, R.layout.item_exp_contract_child);
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        bindEntity(helper,item);
    }
    protected void bindEntity(final BaseViewHolder helper, final MultiItemEntity item) {
        // The item type picks the binding. Each cast relies on type 2 items being
        // ContractslistBean and type 1 items being Contract.DatasBean.
        switch (helper.getItemViewType()) {
            case 2:
                final Contract.DatasBean.ContractslistBean child = (Contract.DatasBean.ContractslistBean) item;
                helper.setText(R.id.tv_contract_sn, child.getContracts_sn())
                        .setText(R.id.tv_contract_name, child.getContracts_name());
                ImageView ivState = helper.getView(R.id.iv_info);
                // The status icon comes from contracts_state via SellerUiUtils, and it also serves
                // as the button that opens the info screen.
                SellerUiUtils.setStatusIcon(child.getContracts_state(),ivState);
                ivState.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContractInfoActivity.start(mContext,child);
                    }
                });
                // The menu gets a ContractMenuOp built when the icon is tapped. It holds the
                // child's id, number, contract and buyer names, receivable sum, and its cancel,
                // start and stop flags.
                helper.getView(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContractMenuDialog contractMenuDialog = new ContractMenuDialog();
                        contractMenuDialog.show(mContext,new ContractMenuOp(child.getContracts_id(),child.getContracts_sn(),
                                child.getContracts_name(),child.getBuyer_name(),child.getReceivable_sum(),
                                child.isIf_cancel(),child.isIf_start(),child.isIf_stop()));
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen opens only when checkPermission returns false for the
                        // seller_contracts&contracts_detail key. A true result does nothing here.
                        boolean isLimit = PermissionHelper.checkPermission(mContext,"seller_contracts&contracts_detail");
                        if(!isLimit){
                            ContractDetailsActivity.start(mContext,child.getContracts_id(),child.getContracts_name());
                        }
                    }
                });
                break;
            case 1:
                final Contract.DatasBean group = (Contract.DatasBean) item;
                helper.setText(R.id.tv_company, group.getMember_name());
                final TextView tvNum = helper.getView(R.id.tv_num);
                // An expanded group shows 全部 and links to the full list for that member. A
                // collapsed group shows the in_use value and has its listener cleared, so a
                // recycled view does not keep a stale link.
                if (group.isExpanded()){
                    tvNum.setText("全部");
                    tvNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ContractAllActivity.start(mContext,group.getMember_id(),group.getMember_name(),type);
                        }
                    });
                } else {
                    tvNum.setText(group.getIn_use());
                    tvNum.setOnClickListener(null);
                }
                helper.getView(R.id.iv_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalInfoActivity.start(mContext,group);
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        // Every other top-level index is collapsed before this group is toggled,
                        // so opening one company folds the others that the loop reaches.
                        for (int i = 0; i < mData.size(); i++) {
                            if (pos != i) {
                                collapse(i);
                            }
                        }
                        // The position is read again after the loop, because collapsing groups
                        // above removes their children and moves this row. For example, a group at
                        // 5, below a group at 0 that is open with 3 children, moves to 2.
                        int adapterPosition = helper.getAdapterPosition();
                        if (group.isExpanded()) {
                            collapse(adapterPosition);
                        } else {
                            expand(adapterPosition);
                        }
                    }
                });
                break;
        }
    }
}
