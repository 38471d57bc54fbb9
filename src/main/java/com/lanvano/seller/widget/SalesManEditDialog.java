/*
 * Shows a centered, screen-wide dialog for adding or editing a salesperson's name and mobile
 * number. A non-null dataBean switches the title to edit mode and pre-fills both fields; null
 * leaves them empty under the add title. Confirm validates the input and, only on success, hands a
 * newly built DatasBean to SalesManSaveListener and closes; cancel just closes.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.common.utils.ScreenUtils;
import com.android.common.utils.ToastUtils;
import com.android.common.utils.ValidateUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.SalesManIndexEntity;
import com.lanvano.seller.util.SellerUiUtils;

public class SalesManEditDialog {
    /**
     * Replaced by a new LayoutDialog on every show call, so the click handlers dismiss the dialog
     * from the latest show.
     */
    private LayoutDialog dialog;

    public interface SalesManSaveListener {
        void onSalesManSaved(SalesManIndexEntity.DatasBean entity);
    }

    public void show(Context context, SalesManIndexEntity.DatasBean dataBean, final SalesManSaveListener listener) {
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.sales_man_dialog, ScreenUtils.getScreenWidth(context), -1, Gravity.CENTER);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        final ClearEditText edtSalesKind = dialog.findViewById(R.id.edt_sales_name);
        final ClearEditText edtSalesPhone = dialog.findViewById(R.id.edt_sales_phone);
        if (dataBean != null) {
            tvTitle.setText("编辑业务员信息");
            edtSalesKind.setText(dataBean.getSalesman_name());
            // Moves the cursor to the end of the pre-filled text; after a 4-character name the
            // selection is at index 4.
            edtSalesKind.setSelection(edtSalesKind.getText().toString().length());
            edtSalesPhone.setText(dataBean.getSalesman_phone());
            edtSalesPhone.setSelection(edtSalesPhone.getText().toString().length());
        } else {
            tvTitle.setText("添加业务员信息");
        }
        TextView tvConfirm = dialog.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Checks run in order (name empty, phone empty, phone not a valid mobile number),
                // and the first failure shows its toast and returns with the dialog still open.
                if (SellerUiUtils.isTextEmpty(edtSalesKind)) {
                    ToastUtils.show("请输入业务员名称");
                    return;
                } else if (SellerUiUtils.isTextEmpty(edtSalesPhone)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                } else if (!ValidateUtils.isMobileNumber(SellerUiUtils.getTrimmedText(edtSalesPhone))) {
                    ToastUtils.show("请输入正确的手机号码");
                    return;
                }
                // Only the trimmed name and phone are set and no other field of dataBean is
                // copied, so the caller must track which record was being edited.
                SalesManIndexEntity.DatasBean entity = new SalesManIndexEntity.DatasBean();
                entity.setSalesman_name(SellerUiUtils.getTrimmedText(edtSalesKind));
                entity.setSalesman_phone(SellerUiUtils.getTrimmedText(edtSalesPhone));
                listener.onSalesManSaved(entity);
                dialog.dismiss();
            }
        });
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
