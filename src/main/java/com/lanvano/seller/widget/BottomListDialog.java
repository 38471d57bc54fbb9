/*
 * Builds a bottom-anchored, full-width list dialog from a list of strings and reports the tapped
 * row's index to a callback. The dialog and all its click handlers are wired in the constructor,
 * so show can be called later, and more than once, on the same instance. Two extra views,
 * empty_other and empty_more, close the dialog without any selection being reported.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanvano.seller.R;
import com.lanvano.seller.ui.contract.adapter.SortAdapter;

import java.util.List;

public class BottomListDialog {

    /**
     * Created once in the constructor and shared by show and by every click handler that dismisses
     * it.
     */
    private LayoutDialog dialog;

    public BottomListDialog(Context context, List<String> attrList, final OnSelectListener listener) {
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_bottom, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        ListView lvSort = dialog.findViewById(R.id.lv_sort);

        lvSort.setAdapter(new SortAdapter(context, attrList));

        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is the row index in attrList, because SortAdapter is built from
                // that list; the listener runs before the dismiss.
                listener.onSelect(position);
                dialog.dismiss();
            }
        });

        // Tapping this view closes the dialog without calling the listener; empty_more below does
        // the same.
        dialog.findViewById(R.id.empty_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.empty_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
