/*
 * Binds each invoice-application record to an item_bill_apply row, showing invoice type, content
 * and amount, and choosing which action buttons appear from the record's status. bindBill first
 * stores the row's action views in shared fields, and applyLockedState then reads those same
 * fields, so they must be assigned before it runs. Taps on the bill, edit, audit and delete
 * buttons are registered with addOnClickListener, so they reach whatever item-child click listener
 * the owner sets on the adapter.
 */
package com.lanvano.seller.ui.shop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.KpListEntity;
import com.lanvano.seller.util.SellerUiUtils;

import java.util.List;

public class BillApplyAdapter extends BaseQuickAdapter<KpListEntity.DatasBean, BaseViewHolder> {

    /**
     * These view fields are reassigned on every bind to the row being bound, so applyLockedState
     * always acts on the most recently bound row.
     */
    private TextView billView;
    private TextView editView;
    private TextView auditView;
    private TextView deleteView;
    private LinearLayout lockLayout;

    public BillApplyAdapter(List datas) {
        super(R.layout.item_bill_apply, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, KpListEntity.DatasBean item) {
        KpListEntity.DatasBean bean = (KpListEntity.DatasBean) item;
        bindBill(holder, bean);
    }

    protected void bindBill(BaseViewHolder holder, KpListEntity.DatasBean bean) {
        // For the invoice type, an empty value shows 无, "1" shows 普通发票, and any other non-empty
        // value shows 增值税发票.
        holder
                .setText(R.id.tv_inv_type, TextUtils.isEmpty(bean.getInv_type()) ? "无" : bean.getInv_type().equals("1") ? "普通发票" : "增值税发票")
                .setText(R.id.tv_inv_content, bean.getInv_content())
                .setText(R.id.tv_kp_money, SellerUiUtils.formatYuanSymbol(bean.getKp_money()))
                .addOnClickListener(R.id.tv_bill)
                .addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_audit)
                .addOnClickListener(R.id.tv_del);

        TextView kpStatusView = holder.getView(R.id.tv_kp_status);
        billView = holder.getView(R.id.tv_bill);
        editView = holder.getView(R.id.tv_edit);
        auditView = holder.getView(R.id.tv_audit);
        deleteView = holder.getView(R.id.tv_del);
        lockLayout = holder.getView(R.id.ll_if_lock);

        // kp_status must not be null, since switching on a null String throws
        // NullPointerException. Values other than "0" to "3" match no case and leave the row's
        // views as they were. Status "0" only sets the label.
        switch (bean.getKp_status()) {
            case "0":
                kpStatusView.setText("新增");
                break;
            case "3":
                kpStatusView.setText("已开票");
                lockLayout.setVisibility(View.GONE);
                break;
            case "2":
                kpStatusView.setText("待开票");
                // This hides all four buttons and shows the lock layout; the next line re-shows
                // only the bill button, so rows awaiting invoicing offer just that action.
                applyLockedState();
                billView.setVisibility(View.VISIBLE);
                break;
            case "1":
                kpStatusView.setText("待审核");
                applyLockedState();
                // With drawer "1" only the audit button comes back; otherwise edit, audit and
                // delete all do. getDrawer must not be null here.
                if (bean.getDrawer().equals("1")) {
                    auditView.setVisibility(View.VISIBLE);
                } else {
                    editView.setVisibility(View.VISIBLE);
                    auditView.setVisibility(View.VISIBLE);
                    deleteView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Resets the row to its locked look, with the lock layout visible and every action button
     * gone, so callers re-show just the buttons that apply.
     */
    private void applyLockedState(){
        lockLayout.setVisibility(View.VISIBLE);
        billView.setVisibility(View.GONE);
        editView.setVisibility(View.GONE);
        auditView.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);
    }
}
