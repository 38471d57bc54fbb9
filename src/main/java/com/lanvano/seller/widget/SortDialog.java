/*
 * Shows a bottom sheet built fresh on each call from the goods_preferential string array, with one
 * row per entry through SortAdapter. A row tap reports the row's index and the array's text at
 * that index, then closes the sheet.
 */
package com.lanvano.seller.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanvano.seller.R;
import com.lanvano.seller.ui.contract.adapter.SortAdapter;

import java.util.Arrays;

/**
 * Bottom sheet listing the preferential ways of a contract's goods line (goods_preferential). The
 * listener gets the tapped row's index and label.
 */
public class SortDialog {

    private LayoutDialog dialog;

    public void showSortDialog(Context context, final SortListener listener) {
        final String[] sorts = context.getResources().getStringArray(R.array.goods_preferential);
        // Full width, wrapped height and bottom gravity place the sheet along the bottom edge of
        // the screen.
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_sort, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        ListView lvSort = dialog.findViewById(R.id.lv_attr);
        lvSort.setAdapter(new SortAdapter(context, Arrays.asList(sorts)));
        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i indexes sorts directly, which holds only while the list has no header rows.
                // The listener runs before the sheet is dismissed.
                listener.onSortSelected(i, sorts[i]);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface SortListener {
        void onSortSelected(int resultId, String category);
    }
}
