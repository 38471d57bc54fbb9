/*
 * Full-width drop-down that offers a fixed list of delay lengths and reports the one the user
 * taps. The constructor fills a RecyclerView, through DelayDeliveryAdapter, with the strings "5",
 * "10" and "15". Tapping a row's tv_delay_date view passes that string to the DateSelectListener
 * and closes the popup. toggle shows the popup below an anchor or hides it.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.workbench.adapter.DelayDeliveryAdapter;

import java.util.ArrayList;
import java.util.List;

public class DelayDatePopup extends PopupWindow {
    private View rootView;


    public DelayDatePopup(final Activity activity, final DateSelectListener listener) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popwin_delay_delivery, null);

        setContentView(rootView);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // The transparent background lets outside touches and the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));

        RecyclerView recycleView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        final DelayDeliveryAdapter adapter = new DelayDeliveryAdapter(new ArrayList<String>());
        recycleView.setAdapter(adapter);
        recycleView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delay_date:
                        // The value is read from the adapter's data by position. Tapping the
                        // second row, for example, reports "10".
                        listener.onDateSelected(adapter.getData().get(position));
                        DelayDatePopup.this.dismiss();
                        break;
                }
            }
        });

        // The choices are fixed here and never change. They are passed on as strings, not numbers,
        // so the listener receives text such as "15".
        List<String> data = new ArrayList<>();
        data.add("5");
        data.add("10");
        data.add("15");
        adapter.setNewData(data);
        adapter.notifyDataSetChanged();



    }

    /**
     * Shows the popup below anchor when it is hidden and dismisses it otherwise.
     */
    public void toggle(View anchor) {

        if (!isShowing()) {
            showAsDropDown(anchor);
        } else {
            this.dismiss();
        }
    }

    public interface DateSelectListener {
        /**
         * Receives the chosen entry exactly as shown in the list, for example "5".
         */
        void onDateSelected(String days);
    }
}
