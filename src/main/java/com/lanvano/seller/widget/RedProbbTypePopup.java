/*
 * Four-row drop-down that selects a category code for a red-packet search. Each row posts an
 * OrderSearchType pairing a code string with the row's label to RxBus under
 * "red_probb_search_type" and dismisses the popup. The codes go out as the strings "1" to "4",
 * with "4" used by the tv_all row, so receivers compare strings rather than integers. toggle
 * anchors it below a view or hides it when already open.
 */
package com.lanvano.seller.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.common.rx.RxBus;
import com.lanvano.seller.R;
import com.lanvano.seller.rxbus.OrderSearchType;

/**
 * 搜索类型弹窗
 */
public class RedProbbTypePopup extends PopupWindow {

    /**
     * Codes by row: tv_ord_cust sends unspecifiedCode "1", tv_cont_cust secondCode "2",
     * tv_cont_trans_cust thirdCode "3", and tv_all allCode "4"; the fields are public and
     * non-final.
     */
    public static String unspecifiedCode = "1";
    public static String secondCode = "2";
    public static String thirdCode = "3";
    public static String allCode = "4";

    public RedProbbTypePopup(final Activity activity) {
        View contentView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.popwin_redprobb_type, null);
        this.setContentView(contentView);
        this.setWidth(-2);
        this.setHeight(-2);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x0000000);
        this.setBackgroundDrawable(dw);

        final TextView tvAll = contentView.findViewById(R.id.tv_all);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all row sends "4" even though it is wired first; the order in which
                // listeners are set does not affect the code sent.
                RxBus.getInstance().post("red_probb_search_type", new OrderSearchType(allCode, tvAll.getText().toString()));
                dismiss();
            }
        });
        final TextView tvOrdCust = contentView.findViewById(R.id.tv_ord_cust);
        tvOrdCust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("red_probb_search_type", new OrderSearchType(unspecifiedCode, tvOrdCust.getText().toString()));
                dismiss();
            }
        });

        final TextView tvContCust = contentView.findViewById(R.id.tv_cont_cust);
        tvContCust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("red_probb_search_type", new OrderSearchType(secondCode, tvContCust.getText().toString()));
                dismiss();
            }
        });
        final TextView tvContTrans = contentView.findViewById(R.id.tv_cont_trans_cust);
        tvContTrans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("red_probb_search_type", new OrderSearchType(thirdCode, tvContTrans.getText().toString()));
                dismiss();
            }
        });
    }

    /**
     * Calling it once shows the menu under parent; calling again while it is showing dismisses it.
     */
    public void toggle(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }
}
