/*
 * Centered dialog that collects an amount as text and returns it to a callback on confirm. Empty
 * text shows a toast and keeps the dialog open; any other text, including zero, is passed on with
 * no further check beyond the decimal limit watcher applied while typing. Cancel closes without
 * calling back.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.util.SellerUiUtils;

public class CreditChangeDialog {

    private LayoutDialog dialog;

    public void show(Context context, final OnInputListener listener) {
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_change_credit, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        final ClearEditText editText = dialog.findViewById(R.id.et_num);
        SellerUiUtils.addDecimalLimitWatcher(editText);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = editText.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show("请输入金额");
                    return;
                }
                // The listener gets the raw string, so parsing and range checks are up to it; it
                // runs before the dialog closes.
                listener.onInput(str);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface OnInputListener {
        void onInput(String num);
    }
}
