/*
 * One dialog instance can be shown and hidden again and again; showLoading sets its text and
 * cancelability each time, and dismissLoading closes it only while it is showing.
 */
package com.android.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.lanvano.seller.R;

/**
 * A small dialog with a spinner and a message, shown while work runs.
 */
public class LoadingDialog extends Dialog {
    private final TextView tvMessage;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_loading);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvMessage = (TextView) findViewById(R.id.common_tv_loading);
    }

    public void showLoading(String message, boolean cancelable) {
        // An empty message keeps whatever text the view already had, from the layout or an earlier
        // call.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        setCancelable(cancelable);
        // Touching outside never closes it; only the back key does, and only when cancelable.
        setCanceledOnTouchOutside(false);
        show();
    }

    public void dismissLoading() {
        if (isShowing()) {
            dismiss();
        }
    }
}
