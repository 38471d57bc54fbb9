/*
 * Renders shipment records in four steps: header texts, visibility of the action buttons by
 * status, a permission check on the sign button, and finally an adapter-wide switch that can hide
 * the whole menu. Taps are not handled here. Each action view is registered as a child click, so
 * the host's item-child click listener receives it and tells the actions apart by view id. The two
 * flags showStock and showMenu are set from outside and apply to every row only when it is next
 * bound.
 */
package com.lanvano.seller.ui.workbench.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DepartRecord;
import com.lanvano.seller.util.PermissionHelper;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

/**
 * 发车记录(发货)
 */
public class DepartRecordAdapter extends BaseQuickAdapter<DepartRecord.DatasBean.ShipmentListBean, BaseViewHolder> {

    /**
     * Controls the stock icon on every row. It defaults to false, so the icon stays hidden until
     * setShowStock(true) is called.
     */
    private boolean showStock;
    /**
     * When false, the menu and its divider are hidden on every row whatever the status. It
     * defaults to true.
     */
    private boolean showMenu = true;

    public DepartRecordAdapter(List data) {
        super(R.layout.item_depart_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartRecord.DatasBean.ShipmentListBean item) {
        bindRecord(helper, (DepartRecord.DatasBean.ShipmentListBean) item);
    }

    protected void bindRecord(BaseViewHolder holder, DepartRecord.DatasBean.ShipmentListBean bean) {

        // All seven action views are registered whatever the status, but the views hidden below
        // are GONE and get no taps, so only the actions that are shown ever reach the host.
        holder.setText(R.id.tv_number, "编号：" + bean.getSend_no())
                .setText(R.id.tv_drivers, "司机：" + SellerUiUtils.emptyToNone(bean.getDrivers()))//司机
                .setText(R.id.tv_car_no, "车牌号：" + SellerUiUtils.emptyToNone(bean.getCar_no()))//车牌号
                .setText(R.id.tv_send_time, "发车时间：" + bean.getSend_time())
                .addOnClickListener(R.id.iv_stock)
                .addOnClickListener(R.id.tv_editor)
                .addOnClickListener(R.id.tv_send)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_sign)
                .addOnClickListener(R.id.tv_return)
                .addOnClickListener(R.id.tv_cancel);

        //0:已作废 1:待发货 2：发货中 3：待确认 4：已退回 5：已确认
        TextView tvState = holder.getView(R.id.tv_state);//状态
        LinearLayout llMenu = holder.getView(R.id.ll_menu);
        TextView tvEditor = holder.getView(R.id.tv_editor);//编辑
        TextView tvSend = holder.getView(R.id.tv_send);//发货
        TextView tvDelete = holder.getView(R.id.tv_delete);//作废
        TextView tvSign = holder.getView(R.id.tv_sign);//签收
        TextView tvReturn = holder.getView(R.id.tv_return);//退货
        TextView tvCancel = holder.getView(R.id.tv_cancel);//取消(待确认)
        ImageView ivStock = holder.getView(R.id.iv_stock);
        View div = holder.getView(R.id.div);

        // Both branches set the visibility because a recycled holder keeps the icon state of the
        // row it showed before.
        if (showStock) {
            ivStock.setVisibility(View.VISIBLE);
        } else {
            ivStock.setVisibility(View.GONE);
        }


        // Each branch sets the views it relies on because the holder may be recycled from a row
        // with another status. Status "0" only hides the menu and the divider, which also hides
        // the buttons inside. A status that matches no case leaves the views and the state text as
        // the previous binding left them. A null status throws NullPointerException from the
        // String switch.
        switch (bean.getStatus()) {
            case "0":
                llMenu.setVisibility(View.GONE);
                div.setVisibility(View.GONE);
                tvState.setText("已作废");
                break;
            case "1":
                llMenu.setVisibility(View.VISIBLE);
                tvEditor.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                tvSign.setVisibility(View.GONE);
                tvReturn.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                div.setVisibility(View.VISIBLE);
                tvState.setText("待发货");
                break;
            // Example: status "2" shows the menu with only sign and return, and the state text
            // becomes 发货中.
            case "2":
                llMenu.setVisibility(View.VISIBLE);
                tvEditor.setVisibility(View.GONE);
                tvSend.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                tvReturn.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                div.setVisibility(View.VISIBLE);
                tvState.setText("发货中");
                break;
            // Status "3" shows only the cancel button.
            case "3":
                llMenu.setVisibility(View.VISIBLE);
                tvEditor.setVisibility(View.GONE);
                tvSend.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvReturn.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                div.setVisibility(View.VISIBLE);
                tvState.setText("待确认");
                break;
            // Status "4" shows the same two buttons as status "2", sign and return, with a
            // different state text.
            case "4":
                llMenu.setVisibility(View.VISIBLE);
                tvEditor.setVisibility(View.GONE);
                tvSend.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvSign.setVisibility(View.VISIBLE);
                tvReturn.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                div.setVisibility(View.VISIBLE);
                tvState.setText("已退回");
                break;
            case "5":
                llMenu.setVisibility(View.GONE);
                tvEditor.setVisibility(View.GONE);
                tvSend.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
                tvReturn.setVisibility(View.GONE);
                tvCancel.setVisibility(View.GONE);
                div.setVisibility(View.GONE);
                tvState.setText("已确认");
                break;
        }

        // The permission check can only remove the sign button, never add it. It runs only when
        // the status branch made the button visible, so for status "1" the button stays hidden
        // whatever the permission says.
        if (tvSign.getVisibility() == View.VISIBLE) {//签收
            tvSign.setVisibility(PermissionHelper.isForbidden("seller_shipment&step2_save")
                                 ? View.GONE : View.VISIBLE);
        }


        // This runs last so it overrides the status switch. With showMenu false, rows in status
        // "1" to "4" lose their menu as well.
        if (!showMenu) {
            llMenu.setVisibility(View.GONE);
            div.setVisibility(View.GONE);
        }

    }

    /**
     * Only rows bound after this call pick up the new value. Rows already on screen keep their
     * icon until they are rebound.
     */
    public void setShowStock(boolean showStock) {
        this.showStock = showStock;
    }

    /**
     * Like setShowStock, this is read only when a row is bound, so rows already on screen change
     * only when they are rebound.
     */
    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

}
