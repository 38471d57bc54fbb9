/*
 * Bottom dialog as wide as the screen that lists strings through InvoiceTypeAdapter; tapping a row
 * passes that string to the callback and closes the dialog. Each show call builds a new dialog
 * into the field.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.common.utils.ScreenUtils;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.shop.adapter.InvoiceTypeAdapter;

import java.util.List;

public class SortDialog3 {
    private LayoutDialog dialog;

    public void show(Context context, final List<String> attrList, final OnSelectListener listener) {
        // Width is the measured screen width in pixels rather than MATCH_PARENT.
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_sort, ScreenUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        ListView lvAttr = dialog.findViewById(R.id.lv_attr);
        final InvoiceTypeAdapter adapter = new InvoiceTypeAdapter(context, attrList);
        lvAttr.setAdapter(adapter);
        lvAttr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The callback receives the string, not its index, so the caller cannot tell
                // duplicate strings in the list apart.
                listener.onSelect(adapter.getList().get(position));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface OnSelectListener {
        void onSelect(String selectStr);
    }
}
