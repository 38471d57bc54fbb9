/*
 * Builds the order confirmation dialogs. Each call creates a new LayoutDialog and keeps it in one
 * field. showOrderTipDialog() shows a title, an order number and a message, and calls the listener
 * once the seller confirms. showCancelDialog() fills a radio list from the order_cancel_reason
 * array and passes the checked label and the typed text to the listener. In both dialogs, confirm
 * dismisses before the listener runs, and cancel only dismisses.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.common.utils.ScreenUtils;
import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;

/**
 * Confirmation dialogs of the order actions: accepting an order or a sample, and cancelling an
 * order with a reason.
 */
public class OrderTipDialog {
    /**
     * Overwritten by each show method; the click handlers read the field, so they dismiss the most
     * recently built dialog.
     */
    private LayoutDialog dialog;

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelReasonListener {
        /**
         * @param reasonType the reason picked from the list
         * @param reason     the seller's own words, empty unless typed
         */
        void onCancelReasonSelected(String reasonType, String reason);
    }

    public void showOrderTipDialog(Context context, String title, String orderSn, String message, final ConfirmListener listener) {
        // The width is the screen width less 200, so a screen width of 1080 gives 880.
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_order_tip,
                ScreenUtils.getScreenWidth(context) - 200, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_order_sn)).setText(orderSn);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so a listener that opens another dialog from this
                // class replaces the field only after this one has closed.
                dialog.dismiss();
                listener.onConfirm();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showCancelDialog(Context context, String orderSn, final CancelReasonListener listener) {
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_order_cancel,
                ScreenUtils.getScreenWidth(context) - 200, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ((TextView) dialog.findViewById(R.id.tv_order_sn)).setText(orderSn);
        final RadioGroup rgReason = (RadioGroup) dialog.findViewById(R.id.rg_reason);
        final EditText etReason = (EditText) dialog.findViewById(R.id.et_reason);
        // One button is added per reason, in array order. None starts checked, so the seller must
        // pick one before confirming.
        for (String reason : context.getResources().getStringArray(R.array.order_cancel_reason)) {
            RadioButton button = new RadioButton(context);
            // A RadioGroup tracks its checked button by id, so each added button needs its own id.
            // generateViewId gives ids that do not clash with the layout's ids.
            button.setId(View.generateViewId());
            button.setText(reason);
            rgReason.addView(button);
        }
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, getCheckedRadioButtonId() returns -1, findViewById finds
                // no view, and the seller is asked to choose a reason.
                RadioButton checked = (RadioButton) rgReason.findViewById(rgReason.getCheckedRadioButtonId());
                if (checked == null) {
                    ToastUtils.show("请选择取消原因");
                    return;
                }
                String reason = etReason.getText().toString();
                dialog.dismiss();
                // The first argument is the reason's shown text, not its index. The typed text is
                // passed untrimmed.
                listener.onCancelReasonSelected(checked.getText().toString(), TextUtils.isEmpty(reason) ? "" : reason);
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
