/*
 * Drop-down for picking the search field of the red-packet log list. Each of its two rows posts an
 * OrderSearchType with a fixed key and the row's visible label to RxBus under
 * "red_log_search_type" and then dismisses itself; toggle shows it under an anchor or hides it.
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
 * 红包搜索类型下拉框
 */
public class RedLogTypePopup extends PopupWindow {
    /**
     * orderSnKey pairs with the tv_order_sn row and buyerNameKey with the tv_buyer_name row; the
     * posted event carries these strings, not view ids.
     */
    public static String orderSnKey = "order_sn";
    public static String buyerNameKey = "buyer_name";

    public RedLogTypePopup(final Activity activity) {
        View contentView = ((LayoutInflater) activity.getSystemService("layout_inflater")).inflate(R.layout.popwin_redlog_type, null);
        this.setContentView(contentView);
        this.setWidth(-2);
        this.setHeight(-2);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A fully transparent drawable (0x0000000 equals 0); giving the PopupWindow a background
        // is what lets setOutsideTouchable dismiss it on outside touches on older Android
        // releases.
        ColorDrawable dw = new ColorDrawable(0x0000000);
        this.setBackgroundDrawable(dw);

        final TextView tvOrderSn = contentView.findViewById(R.id.tv_order_sn);
        tvOrderSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("red_log_search_type", new OrderSearchType(orderSnKey, tvOrderSn.getText().toString()));
                dismiss();
            }
        });
        final TextView tvRefundSn = contentView.findViewById(R.id.tv_buyer_name);
        tvRefundSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post("red_log_search_type", new OrderSearchType(buyerNameKey, tvRefundSn.getText().toString()));
                dismiss();
            }
        });
    }

    public void toggle(View parent) {
        if (!isShowing()) {
            showAsDropDown(parent);
        } else {
            dismiss();
        }
    }
}
