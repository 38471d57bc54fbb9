/*
 * Builds and shows a confirmation dialog in one step: the Builder gathers the title, message,
 * cancelability and confirm button, and show() creates the dialog, fills its views from the
 * layout, wires both buttons and displays it. The dialog's constructor is private, so the Builder
 * is the only way in, and each show() call makes a new dialog from the same settings.
 */
package com.android.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanvano.seller.R;

/**
 * A title, a message and a confirm button; a cancelable dialog also has a cancel button. The
 * confirm button calls the listener and closes the dialog.
 */
public class ConfirmDialog extends Dialog {

    /**
     * which is always DialogInterface.BUTTON_POSITIVE, because the confirm button is the only one
     * that reports to a listener.
     */
    public interface ConfirmListener {
        void onConfirm(Dialog dialog, int which);
    }

    private ConfirmDialog(Context context) {
        super(context);
        // The title feature must be dropped before setContentView, or the window refuses the
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_confirm);
        if (getWindow() != null) {
            // Replacing the window background lets only the layout's own background show around
            // the content.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * Cancelable by default: the cancel button shows and the back key closes the dialog unless
         * setCancelable(false) is called.
         */
        private boolean cancelable = true;
        private String positiveText;
        private ConfirmListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(String text, ConfirmListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public ConfirmDialog show() {
            final ConfirmDialog dialog = new ConfirmDialog(context);
            TextView tvTitle = (TextView) dialog.findViewById(R.id.common_dialog_title);
            TextView tvMessage = (TextView) dialog.findViewById(R.id.common_dialog_message);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.common_dialog_cancel);
            TextView tvConfirm = (TextView) dialog.findViewById(R.id.common_dialog_confirm);
            View divider = dialog.findViewById(R.id.common_dialog_button_divider);
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvMessage.setText(message);
            // With no text given, the confirm button keeps the label it has in the layout.
            if (!TextUtils.isEmpty(positiveText)) {
                tvConfirm.setText(positiveText);
            }
            // A dialog that is not cancelable hides the cancel button and its divider, leaving
            // confirm as the only way out.
            tvCancel.setVisibility(cancelable ? View.VISIBLE : View.GONE);
            divider.setVisibility(cancelable ? View.VISIBLE : View.GONE);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the listener runs, so the listener receives a
                    // dialog that is already dismissed.
                    dialog.dismiss();
                    if (positiveListener != null) {
                        positiveListener.onConfirm(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            // This also governs the back key, matching whether the cancel button is shown.
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }
    }
}
