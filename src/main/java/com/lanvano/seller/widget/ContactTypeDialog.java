/*
 * Shows a bottom sheet with two contact types and reports the user's choice to a callback as an
 * integer code. Each call to show builds a new LayoutDialog from the dialog_id_authentication
 * layout, wires its three text views and displays it.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;

/**
 * 选择移动电话或电子邮箱的底部弹框
 */

public class ContactTypeDialog {
    /**
     * Replaced on every show call. The click handlers read this field rather than a local, so they
     * dismiss whichever dialog was built most recently.
     */
    private LayoutDialog dialog;

    public ContactTypeDialog() {

    }

    public void show(Context context, final ContactTypeSelectListener listener) {
        // Passes the full screen width, WRAP_CONTENT height and Gravity.BOTTOM to LayoutDialog.
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_id_authentication, ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        TextView mobPhone = dialog.findViewById(R.id.tv_mob_phone);
        mobPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 0 is reported before dismissing, so the listener runs while the dialog is
                // still showing. The listener is called without a null check, so it must not be
                // null.
                listener.onContactTypeSelected(0);
                dialog.dismiss();
            }
        });
        TextView email = dialog.findViewById(R.id.tv_email);
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email row reports code 1, in the same order: callback first, then dismiss.
                listener.onContactTypeSelected(1);
                dialog.dismiss();
            }
        });
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the listener is not called on this path.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public interface ContactTypeSelectListener {
        void onContactTypeSelected(int type);   // 0 移动电话，1 电子邮箱
    }
}
