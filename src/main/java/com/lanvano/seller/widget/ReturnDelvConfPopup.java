/*
 * Drop-down list of delivery-confirmation labels for a return, shown in a RecyclerView. The
 * constructor fills the adapter with "已收到" (received) and adds "未收到" (not received) only when type
 * is above zero. Tapping the tv_return_receive child of a row passes that row's label to
 * ReturnDelvConfListener.onSelected and dismisses the popup. toggle opens it under an anchor or
 * closes it.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lanvano.seller.R;
import com.lanvano.seller.ui.workbench.adapter.ReturnDelvConfAdapter;

import java.util.ArrayList;

public class ReturnDelvConfPopup extends PopupWindow {

    private View contentView;

    public ReturnDelvConfPopup(Activity context, int type, final ReturnDelvConfListener listener) {

        contentView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.popwin_return_delv_conf, null);
        setContentView(contentView);
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));

        RecyclerView rvDelvConf = contentView.findViewById(R.id.recycler_view);
        rvDelvConf.setLayoutManager(new LinearLayoutManager(context));

        // The adapter starts empty; its list is supplied later with setNewData, after the click
        // listener is attached.
        final ReturnDelvConfAdapter delvConfAdapter = new ReturnDelvConfAdapter(new ArrayList<String>());
        rvDelvConf.setAdapter(delvConfAdapter);
        rvDelvConf.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_return_receive:
                        // position indexes the adapter's current data, so with type 0 only
                        // position 0 exists; clicks on any other child id fall through the switch
                        // and leave the popup open.
                        String delvLabel = (String) delvConfAdapter.getData().get(position);
                        listener.onSelected(delvLabel);
                        dismiss();
                        break;
                }
            }
        });

        ArrayList<String> list = new ArrayList<>();
        list.add("已收到");
        // type 0 or negative gives one row; 1 or more gives two rows, in the order received, not
        // received.
        if (type > 0) {
            list.add("未收到");
        }
        delvConfAdapter.setNewData(list);
        delvConfAdapter.notifyDataSetChanged();
    }

    public void toggle(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }

    public interface ReturnDelvConfListener {
        void onSelected(String label);
    }

}
