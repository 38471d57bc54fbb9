/*
 * Asks for a template name in a centered wrap-content dialog built from the dialog_save_attrs
 * layout, and forwards the entered text to SaveTemplateNameListener.onNameConfirmed before
 * dismissing. Empty input shows a toast and the dialog stays; cancel dismisses without a callback.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.android.common.utils.ToastUtils;
import com.lanvano.seller.R;

public class SaveTemplateDialog {
    private LayoutDialog dialog;

    public interface SaveTemplateNameListener {
        void onNameConfirmed(String name);
    }

    public void show(Context context, final SaveTemplateNameListener listener) {
        dialog = new LayoutDialog(context, R.style.Dialog, R.layout.dialog_save_attrs, -2, -2, Gravity.CENTER);
        final ClearEditText cetName = dialog.findViewById(R.id.et_num);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Untrimmed: only a zero-length entry is refused, so whitespace-only names reach
                // the listener as typed.
                String name = cetName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入模板名称");
                    return;
                }
                listener.onNameConfirmed(name);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
