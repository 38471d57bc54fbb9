/*
 * Bottom dialog for entering or editing one delivery project line: a project name, a unit price, a
 * quantity and a live subtotal. showNew labels the line with the next number. showEdit pre-fills
 * the fields from an item and remembers its list position. Both build the views through
 * setupDialog. submit checks the three inputs in order, then posts the line as a
 * DelvTempContentEntity on the "select_proj" RxBus channel. An edited line carries its position
 * and a change flag, so the receiver can replace it rather than append it. Cancelling by back key
 * or outside touch asks whether to keep editing. If so, a fresh instance reopens with the typed
 * values.
 */
package com.lanvano.seller.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.android.common.utils.ToastUtils;
import com.android.common.widget.ConfirmDialog;
import com.lanvano.seller.R;
import com.lanvano.seller.bean.DelvTempContentEntity;
import com.lanvano.seller.util.DecimalMath;
import com.lanvano.seller.util.SellerUiUtils;

public class DeliveryProjectDialog {

    /**
     * -1 marks a new line; showEdit overwrites it with the edited item's position, and submit
     * tests it to decide between adding and replacing.
     */
    private int position = -1;
    /**
     * Used only by showNew to build the label. Unlike position, it is not carried into a dialog
     * reopened after a cancel.
     */
    private int index;

    private LayoutDialog dialog;
    private TextView nameView;
    private EditText projectEdit;
    private EditText priceEdit;
    private EditText numEdit;
    private TextView subtotalView;
    private DelvTempContentEntity entity;

    public void showNew(final Context context, int itemCount) {
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_delv_proj_attr, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        // The label number is one past the current count, so with 2 existing lines the new one is
        // named "项目3".
        index = itemCount + 1;
        setupDialog(context, null);
        dialog.show();
    }

    public void showEdit(final Context context, DelvTempContentEntity item, final int pos) {
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_delv_proj_attr, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        position = pos;
        // position is set before setupDialog, so the cancel handler that setupDialog installs
        // reopens the dialog with this position.
        setupDialog(context, item);
        dialog.show();
    }


    private void setupDialog(final Context context, DelvTempContentEntity item) {

        entity = item;

        nameView = (TextView) dialog.findViewById(R.id.tv_project_name);
        projectEdit = (EditText) dialog.findViewById(R.id.edt_project);
        priceEdit = (EditText) dialog.findViewById(R.id.edt_price);
        numEdit = (EditText) dialog.findViewById(R.id.edt_num);
        subtotalView = (TextView) dialog.findViewById(R.id.tv_subtotal);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Pre-filled values are set before the text watchers are attached, so they do not
        // recompute the subtotal. The subtotal shown is the item's stored value.
        if (item != null) {
            nameView.setText(item.getCom_xm_num());
            projectEdit.setText(item.getCom_xm());
            priceEdit.setText(TextUtils.isEmpty(item.getDj_xm()) ? "" : SellerUiUtils.normalizeAmount(item.getDj_xm()));
            numEdit.setText(TextUtils.isEmpty(item.getSl_xm()) ? "" : SellerUiUtils.normalizeAmount(item.getSl_xm()));
            subtotalView.setText(SellerUiUtils.normalizeAmount(item.getXj_xm()));
        } else {
            nameView.setText("项目" + index);
        }

        priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the field's current text, so a value that starts with "." is
                // cleared whole. The isEmpty check keeps substring from running on empty text. The
                // setText call re-enters this method with empty text, which sets the subtotal to
                // "0".
                if (!TextUtils.isEmpty(priceEdit.getText().toString()) && charSequence.toString().substring(0, 1).equals(".")) {
                    priceEdit.setText("");
                }
                // The subtotal is recomputed on every edit from both fields as
                // DecimalMath.multiply of price and quantity, then normalized. If either field is
                // empty it shows "0".
                if (!TextUtils.isEmpty(priceEdit.getText().toString()) && !TextUtils.isEmpty(numEdit.getText().toString())) {
                    subtotalView.setText(SellerUiUtils.normalizeAmount(""+DecimalMath.multiply(priceEdit.getText().toString(), numEdit.getText().toString())));
                } else {
                    subtotalView.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        numEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same leading-dot rule as the price field, applied to the quantity.
                if (!TextUtils.isEmpty(numEdit.getText().toString()) && charSequence.toString().substring(0, 1).equals(".")) {
                    numEdit.setText("");
                }
                if (!TextUtils.isEmpty(priceEdit.getText().toString()) && !TextUtils.isEmpty(numEdit.getText().toString())) {
                    subtotalView.setText(SellerUiUtils.normalizeAmount(""+DecimalMath.multiply(priceEdit.getText().toString(), numEdit.getText().toString())));
                } else {
                    subtotalView.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // Only a cancel, from the back key or an outside touch, reaches this listener. The
        // dismiss() in submit does not, so a saved line never triggers the prompt.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // offer to reopen the dialog with the unsaved input
                new ConfirmDialog.Builder(context)
                        .setTitle("提示")
                        .setMessage("信息尚未保存，是否继续编辑?")
                        .setCancelable(true)
                        .setPositiveButton("编辑", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, int which) {

                                DelvTempContentEntity item = new DelvTempContentEntity(
                                        nameView.getText().toString(),
                                        projectEdit.getText().toString(),
                                        priceEdit.getText().toString(),
                                        numEdit.getText().toString(),
                                        subtotalView.getText().toString());
                                // A new instance is used, and it receives this dialog's position.
                                // A new line keeps -1 and is still submitted as an addition. Its
                                // label comes from the copied name, not from index.
                                new DeliveryProjectDialog().showEdit(context, item, position);

                            }
                        }).show();
            }
        });
    }

    /**
     * The checks run in order project, price, quantity; the first empty one shows a toast and
     * leaves the dialog open. The subtotal is sent as the view shows it and is not recomputed
     * here.
     */
    private void submit() {
        if (SellerUiUtils.isTextEmpty(projectEdit)) {
            ToastUtils.show("请输入项目");
        } else if (SellerUiUtils.isTextEmpty(priceEdit)) {
            ToastUtils.show("请输入单价");
        } else if (SellerUiUtils.isTextEmpty(numEdit)) {
            ToastUtils.show("请输入数量");
        } else {
            DelvTempContentEntity item = new DelvTempContentEntity(
                    nameView.getText().toString(),
                    projectEdit.getText().toString(),
                    priceEdit.getText().toString(),
                    numEdit.getText().toString(),
                    subtotalView.getText().toString());
            // Only edited lines are flagged. A new line goes out with no change flag and no
            // position set here.
            if (position != -1) {
                item.setChange(true);
                item.setPosition(position);
            }
            RxBus.getInstance().post("select_proj", item);
            dialog.dismiss();
        }
    }


}
