/*
 * Lists salesmen by name and phone in swipe-menu rows. Edit and delete taps report back through
 * SalesManItemListener. Each bind replaces the click listeners on the recycled row, and each
 * listener first closes the row's swipe menu. Delete goes through a confirmation dialog and
 * reaches onDelete only on confirm. Positions handed out are the adapter position minus one.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.app.Dialog;
import android.view.View;

import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SalesManIndexEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.SwipeMenuLayout;

import java.util.List;

public class SalesManAdapter extends BaseQuickAdapter<SalesManIndexEntity.DatasBean, BaseViewHolder> {

    private SalesManItemListener listener;

    public SalesManAdapter(List<SalesManIndexEntity.DatasBean> datas, SalesManItemListener listener) {
        super(R.layout.item_sales_man, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, SalesManIndexEntity.DatasBean item) {
        bindSalesMan(holder, item);
    }

    protected void bindSalesMan(BaseViewHolder holder, SalesManIndexEntity.DatasBean bean) {
        holder.setText(R.id.tv_salesman_name, bean.getSalesman_name())
                .setText(R.id.tv_salesman_phone, bean.getSalesman_phone());

        holder.getView(R.id.tv_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the item layout's root to be a SwipeMenuLayout, or the cast throws
                // ClassCastException.
                SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
                layout.closeMenu();
                // Adapter position 2 reports 1, so one row is expected before the data rows. The
                // value is taken at click time, so it stays correct after items shift.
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
                        // Evaluated only when the dialog confirms, so the position reflects the
                        // list at that moment.
                        listener.onDelete(holder.getAdapterPosition() - 1);
                    }
                });
            }
        });
    }


    /**
     * Both methods receive indexes already reduced by one from the adapter position.
     */
    public interface SalesManItemListener{
        void onEdit(int position);
        void onDelete(int position);
    }
}
