/*
 * Lists suppliers with name, contact, phone and description, and falls back to 无 when the contact
 * or phone is empty. Edit and delete buttons in each swipe-menu row report through
 * SupplierItemListener after closing the menu. Delete shows a confirmation dialog first and calls
 * onDelete only when it is confirmed. Each bind installs new click listeners, and positions are
 * the adapter position minus one, read at click time.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.app.Dialog;
import android.view.View;

import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SupplierEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.SwipeMenuLayout;

import java.util.List;

public class SupplierAdapter extends BaseQuickAdapter<SupplierEntity.DatasBean, BaseViewHolder> {

    private SupplierItemListener listener;

    public SupplierAdapter(List<SupplierEntity.DatasBean> datas, SupplierItemListener listener) {
        super(R.layout.item_supplier, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplierEntity.DatasBean item) {
        bindSupplier(holder, item);
    }

    protected void bindSupplier(BaseViewHolder holder, SupplierEntity.DatasBean bean) {
        // The description goes through emptyToNone while the contact and phone use defaultIfEmpty
        // with 无.
        holder
                .setText(R.id.tv_sup_name, bean.getSup_name())
                .setText(R.id.tv_sup_man, SellerUiUtils.defaultIfEmpty(bean.getSup_man(), "无"))
                .setText(R.id.tv_sup_phone, SellerUiUtils.defaultIfEmpty(bean.getSup_phone(), "无"))
                .setText(R.id.tv_sup_desc, SellerUiUtils.emptyToNone(bean.getSup_desc()));

        holder.getView(R.id.tv_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's root view must be a SwipeMenuLayout, or this cast throws
                // ClassCastException.
                SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
                layout.closeMenu();
                // Adapter position 1 becomes index 0, so one row is expected ahead of the data
                // rows. Reading the position at click time keeps it correct after the list
                // changes.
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
                        // Read at confirmation time rather than when the delete button was tapped.
                        listener.onDelete(holder.getAdapterPosition() - 1);
                    }
                });
            }
        });
    }


    /**
     * Indexes passed here are one less than the adapter position.
     */
    public interface SupplierItemListener{
        void onEdit(int position);
        void onDelete(int position);
    }
}
