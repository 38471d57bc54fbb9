/*
 * Renders each account group row with its group name and sends the row's edit and delete button
 * taps to a listener supplied by the caller. Both buttons close the row's swipe menu first. Edit
 * reports the row position at once, while delete reports it only after the user confirms in a
 * dialog.
 */
package com.lanvano.seller.ui.account.adapter;

import android.app.Dialog;
import android.view.View;

import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.AcGroupListEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.SwipeMenuLayout;

import java.util.List;

/**
 * 账号分组适配器
 */

public class AcGroupAdapter extends BaseQuickAdapter<AcGroupListEntity.DatasBean, BaseViewHolder> {

    public interface GroupActionListener {
        void onEdit(int position);
        void onDelete(int position);
    }

    /**
     * Receives row positions for edit and delete. It is called on every click, so the constructor
     * must be given a non-null listener.
     */
    private GroupActionListener listener;

    public AcGroupAdapter(List<AcGroupListEntity.DatasBean> data, GroupActionListener listener) {
        super(R.layout.item_ac_group, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AcGroupListEntity.DatasBean item) {
        bindGroup(holder, (AcGroupListEntity.DatasBean)item);
    }

    protected void bindGroup(BaseViewHolder holder, AcGroupListEntity.DatasBean item) {
        holder.setText(R.id.tv_group_name, item.getGroup_name());
        // The item layout's root view must be a SwipeMenuLayout, because both click handlers cast
        // itemView to it.
        holder.getView(R.id.tv_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeMenuLayout)holder.itemView).closeMenu();
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct if rows above were inserted or removed after binding.
                listener.onEdit(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SwipeMenuLayout)holder.itemView).closeMenu();
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int id) {
                        // The position is read again when the dialog is confirmed, not when delete
                        // was tapped.
                        listener.onDelete(holder.getAdapterPosition());
                    }
                });
            }
        });
    }
}
