/*
 * Shows a bottom sheet of sort options and reports the chosen option together with its next
 * direction state. Each show call builds a new dialog and a fresh list of SortState rows. Only the
 * row at the incoming SelectSort's position carries its state, and every other row starts at 0. A
 * tap computes the next state from that row, hands a new SelectSort to the listener and closes the
 * dialog. The second overload differs only in passing showFirst to the adapter.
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
import com.lanvano.seller.bean.SelectSort;
import com.lanvano.seller.bean.SortState;
import com.lanvano.seller.ui.workbench.adapter.SortAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SortDialog2 {
    /**
     * Replaced by each show call; the click handlers dismiss whichever dialog was created last.
     */
    private LayoutDialog dialog;

    public void show(Context context, String[
            ] stats, final SelectSort sort, final OnSortSelectListener listener) {
        // Full screen width, content height, anchored to the bottom edge.
        dialog = new LayoutDialog(context, R.style.custom_dialog,
                R.layout.dialog_sort, ScreenUtils.getScreenWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        ListView listView = dialog.findViewById(R.id.lv_attr);

        final List<String> listStr = Arrays.asList(stats);
        final List<SortState> states = new ArrayList<>();
        // Example: three titles with sort (1, 2) give the states 0, 2, 0.
        for (int i = 0; i < listStr.size(); i++) {
            SortState state = new SortState();
            state.setTitle(listStr.get(i));
            if (i == sort.getPosition()) {
                state.setState(sort.getState());
            } else {
                state.setState(0);
            }
            states.add(state);
        }

        listView.setAdapter(new SortAdapter(context, sort, states));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's state is read but not updated here; the caller passes the result back
                // into the next show to carry it forward.
                int state = states.get(position).getState();

                // 0 goes to 1, then the state toggles between 1 and 2
                switch (state) {
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 2;
                        break;
                    case 2:
                        state = 1;
                        break;
                }

                // Values other than 0, 1 and 2 fall through the switch and are reported unchanged.
                listener.onSelect(new SelectSort(position, state));

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void show(Context context, boolean showFirst, String[
            ] stats, final SelectSort sort, final OnSortSelectListener listener) {
        dialog = new LayoutDialog(context, R.style.custom_dialog,
                R.layout.dialog_sort, ScreenUtils.getScreenWidth(context),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        ListView listView = dialog.findViewById(R.id.lv_attr);

        final List<String> listStr = Arrays.asList(stats);
        final List<SortState> states = new ArrayList<>();
        for (int i = 0; i < listStr.size(); i++) {
            SortState state = new SortState();
            state.setTitle(listStr.get(i));
            if (i == sort.getPosition()) {
                state.setState(sort.getState());
            } else {
                state.setState(0);
            }
            states.add(state);
        }

        SortAdapter adapter = new SortAdapter(context, sort, states);
        listView.setAdapter(adapter);
        // Applied after setAdapter, on the same adapter instance the list uses.
        adapter.setShowFirst(showFirst);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int state = states.get(position).getState();

                // 0 goes to 1, then the state toggles between 1 and 2
                switch (state) {
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 2;
                        break;
                    case 2:
                        state = 1;
                        break;
                }

                listener.onSelect(new SelectSort(position, state));

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public interface OnSortSelectListener {
        void onSelect(SelectSort state);
    }

}
