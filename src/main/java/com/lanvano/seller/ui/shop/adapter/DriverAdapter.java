/*
 * Lists drivers by name and phone in swipe-menu rows whose edit and delete buttons report back
 * through DriverItemListener. Each bind installs fresh click listeners that close the row's swipe
 * menu first. Delete then asks for confirmation and calls onDelete only when the dialog confirms.
 * The index passed to the listener is the adapter position minus one, read at click time.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.app.Dialog;
import android.view.View;

import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DriverEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.SwipeMenuLayout;

import java.util.List;

public class DriverAdapter extends BaseQuickAdapter<DriverEntity.DatasBean, BaseViewHolder> {

    private DriverItemListener listener;

    public DriverAdapter(List<DriverEntity.DatasBean> datas, DriverItemListener listener) {
        super(R.layout.item_driver, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, DriverEntity.DatasBean item) {
        bindDriver(holder, item);
    }

    protected void bindDriver(BaseViewHolder holder, DriverEntity.DatasBean bean) {
        holder.setText(R.id.tv_driver_name, bean.getDriver_name())
                .setText(R.id.tv_driver_phone, bean.getDriver_phone());

        holder.getView(R.id.tv_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item layout's root view must be a SwipeMenuLayout, or this cast throws
                // ClassCastException.
                SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
                layout.closeMenu();
                // Adapter position 1 reports 0, so one row is expected ahead of the data rows.
                // Reading the position at click time keeps it correct after items move.
                listener.onEdit(holder.getAdapterPosition() - 1);
            }
        });

        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
                layout.closeMenu();
                SellerUiUtils.showDeleteConfirmDialog(mContext, new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, int confirmId) {
                        // The position is read when the user confirms, not when the delete button
                        // was tapped.
                        listener.onDelete(holder.getAdapterPosition() - 1);
                    }
                });
            }
        });
    }


    /**
     * Both callbacks receive the adapter position already reduced by one.
     */
    public interface DriverItemListener{
        void onEdit(int position);
        void onDelete(int position);
    }
}
