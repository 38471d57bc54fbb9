/*
 * Renders each account row with the member name and sends the row's edit and delete buttons to a
 * listener supplied by the caller. Edit closes the swipe menu and reports the position at once.
 * Delete first shows a confirmation dialog, and it closes the menu and reports the position only
 * when the user confirms, so the menu stays open while the dialog shows.
 */
package com.lanvano.seller.ui.account.adapter;

import android.app.Dialog;
import android.view.View;

import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AccountListEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.SwipeMenuLayout;

import java.util.List;

/**
 * 账号列表适配器
 */

public class AcListAdapter extends BaseQuickAdapter<AccountListEntity.DatasBean, BaseViewHolder> {

    public interface AccountActionListener {
        void onEdit(int position);
        void onDelete(int position);
    }

    /**
     * Receives row positions for edit and delete. It is called on every click, so it must be
     * non-null.
     */
    private AccountActionListener listener;

    public AcListAdapter(List<AccountListEntity.DatasBean> data, AccountActionListener listener) {
        super(R.layout.item_ac_list, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountListEntity.DatasBean item) {
        bindAccount(holder, (AccountListEntity.DatasBean) item);
    }

    protected void bindAccount(BaseViewHolder holder, AccountListEntity.DatasBean item) {
        holder.setText(R.id.tv_member_name, item.getMember_name());

        // The item layout's root must be a SwipeMenuLayout, because itemView is cast to it in both
        // handlers.
        holder.getView(R.id.tv_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeMenuLayout)holder.itemView).closeMenu();
                // The position is read at click time, so it reflects any rows moved or removed
                // since binding.
                listener.onEdit(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the edit path, nothing is closed before the dialog appears. Both the menu
                // close and the position lookup happen inside onConfirm.
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int id) {
                        ((SwipeMenuLayout)holder.itemView).closeMenu();
                        listener.onDelete(holder.getAdapterPosition());
                    }
                });
            }
        });
    }
}
