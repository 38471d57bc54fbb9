/*
 * Bottom dialog listing sort options from a caller-supplied array. Tapping an entry passes its
 * index to SortSelectListener and closes the dialog. The listener receives only the index, so the
 * caller maps it back to its own array.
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

public class SortDialog4 {


    private LayoutDialog dialog;


    public void showSortDialog(final Context context, String[] sorts, final SortSelectListener listener) {
        dialog = new LayoutDialog(context, R.style.custom_dialog, R.layout.dialog_sort, WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        ListView lvSort = (ListView) dialog.findViewById(R.id.lv_attr);

        // Arrays.asList wraps the caller's array without copying it. List order, and therefore the
        // reported index, follows the array.
        SortAdapter adapter = new SortAdapter(context, Arrays.asList(sorts));
        lvSort.setAdapter(adapter);

        lvSort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped row's position in the list. Tapping the first entry, for
                // example, reports 0, which matches sorts[0].
                listener.onSortSelected(i);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface SortSelectListener {
        void onSortSelected(int which);
    }

}
