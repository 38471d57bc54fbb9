/*
 * Shows a centred dialog for adding or editing a supplier and, after validating the input, passes
 * a newly built SupplierEntity.DatasBean to the listener. A null bean means add mode with blank
 * fields; otherwise the four fields are pre-filled from it. Confirm checks the name and phone, and
 * only a form that passes reaches the listener and closes the dialog. Cancel just closes it.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.utils.ToastUtils;
import com.android.common.utils.ValidateUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SupplierEntity;
import com.lanvano.seller.util.SellerUiUtils;
import com.android.common.utils.ScreenUtils;

public class SupplierEditDialog {

    private LayoutDialog dialog;

    public void show(Context context, SupplierEntity.DatasBean bean,
                     final OnSupplierConfirmListener listener) {
        dialog = new LayoutDialog(context, R.style.custom_dialog,
                R.layout.supplier_dialog, ScreenUtils.getScreenWidth(context),
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

        TextView title = dialog.findViewById(R.id.tv_title);
        final ClearEditText supName = dialog.findViewById(R.id.edt_sup_name);
        final ClearEditText supMan = dialog.findViewById(R.id.edt_sup_man);
        final ClearEditText supPhone = dialog.findViewById(R.id.edt_sup_phone);
        final ClearEditText supDesc = dialog.findViewById(R.id.edt_sup_desc);
        // Each pre-filled field puts the cursor after its text, so typing appends to it.
        if (bean != null) {
            title.setText("编辑供货商信息");
            supName.setText(bean.getSup_name());
            supName.setSelection(supName.getText().toString().length());
            supMan.setText(bean.getSup_man());
            supMan.setSelection(supMan.getText().toString().length());
            supPhone.setText(bean.getSup_phone());
            supPhone.setSelection(supPhone.getText().toString().length());
            supDesc.setText(bean.getSup_desc());
            supDesc.setSelection(supDesc.getText().toString().length());
        } else {
            title.setText("添加供货商信息");
        }

        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is required. The phone is optional but, when filled, must pass
                // ValidateUtils.isValidPhone. On either failure a toast is shown and the dialog
                // stays open.
                if (SellerUiUtils.isTextEmpty(supName)) {
                    ToastUtils.showToast("请输入供货商名称");
                } else if (!SellerUiUtils.isTextEmpty(supPhone)
                        && !ValidateUtils.isValidPhone(SellerUiUtils.getTrimmedText(supPhone))) {
                    ToastUtils.showToast("请输入正确联系电话");
                } else {
                    // The fresh bean carries only the four trimmed texts; nothing else from the
                    // bean passed to show is copied, so the caller has to supply any other fields
                    // itself.
                    SupplierEntity.DatasBean bean = new SupplierEntity.DatasBean();

                    bean.setSup_name(SellerUiUtils.getTrimmedText(supName));
                    bean.setSup_man(SellerUiUtils.getTrimmedText(supMan));
                    bean.setSup_phone(SellerUiUtils.getTrimmedText(supPhone));
                    bean.setSup_desc(SellerUiUtils.getTrimmedText(supDesc));

                    listener.onConfirm(bean);
                    dialog.dismiss();
                }
            }
        });

        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface OnSupplierConfirmListener {
        void onConfirm(SupplierEntity.DatasBean bean);
    }

}
