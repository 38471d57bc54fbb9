/*
 * Lists vehicles by car number in swipe-menu rows, with edit and delete buttons that report
 * through VehicleItemListener. Each click first closes the row's swipe menu. Delete then opens a
 * confirmation dialog, and onDelete runs only on confirm. Listeners are replaced on every bind,
 * and the index given out is the adapter position minus one.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.app.Dialog;
import android.view.View;

import com.android.common.widget.ConfirmDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.CarIndexEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.lanvano.seller.widget.SwipeMenuLayout;

import java.util.List;

public class VehicleManagesAdapter extends BaseQuickAdapter<CarIndexEntity.DatasBean, BaseViewHolder> {

    private VehicleItemListener listener;

    public VehicleManagesAdapter(List<CarIndexEntity.DatasBean> datas, VehicleItemListener listener) {
        super(R.layout.item_vehicle_manages, datas);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, CarIndexEntity.DatasBean item) {
        bindVehicle(holder, item);
    }

    protected void bindVehicle(BaseViewHolder holder, CarIndexEntity.DatasBean bean) {
        holder.setText(R.id.tv_car_no, bean.getCar_no());
        
        holder.getView(R.id.tv_editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the item layout's root to be a SwipeMenuLayout, or this cast throws
                // ClassCastException.
                SwipeMenuLayout layout = (SwipeMenuLayout) holder.itemView;
                layout.closeMenu();
                // Adapter position 1 reports 0, so one row is expected before the data rows.
                // Because the position is read at click time, it stays correct after items move.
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
                        // The position is taken when the user confirms, so a list change while the
                        // dialog is open is reflected.
                        listener.onDelete(holder.getAdapterPosition() - 1);
                    }
                });
            }
        });
    }


    /**
     * Both callbacks get the adapter position already reduced by one.
     */
    public interface VehicleItemListener{
        void onEdit(int position);
        void onDelete(int position);
    }
}
